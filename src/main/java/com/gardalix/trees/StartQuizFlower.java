/*
 * Runs a five-question picture quiz in which each question shows a drawable named by the question
 * and three answer buttons, and a tally of correct answers is passed on to the Result screen.
 * onCreate loads every question from DbHelper2, shuffles the ten indices in solutionArray and
 * shows the first one through setQuestionView, which also advances qid and re-enables the options.
 * Each option listener scores the choice, marks the correct option with addMark when the pick was
 * wrong, and locks all three options; the next button then shows the following shuffled question
 * or, once qid reaches 5, opens Result.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

@TargetApi (Build.VERSION_CODES.HONEYCOMB)


public class StartQuizFlower extends Activity {

	// Every row returned by the database helper; only the entries named by the first five shuffled
	// indices are ever shown.
	List<Quiz> quesList;
	
	// Question now on screen, read by every option listener and by setQuestionView.
	Quiz currentQ;
	// qid counts the questions already shown, because setQuestionView increments it right after
	// filling the view, so it is 1 while the first question is up; score gains one per correct
	// pick.
	int score=0, qid=0;
	
	// question indices, shuffled so the questions come in a random order
	int[] solutionArray = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
	
	// optans is the next button; opt1 to opt3 hold the three answer texts that are compared
	// against the answer.
	Button optans, opt1, opt2, opt3, butNext;
	RadioButton rda, rdb, rdc;
	
	// Kept as a field so onDestroy can close it.
	DbHelper2 db;
	
	ImageView queimage;
	int topqueimage;
	TextView txtQuestion, quiztitle;
	// Feedback panel, hidden while a question waits for an answer and shown once an option has
	// been picked.
	LinearLayout ll2;
	
	// Wires up the quiz; the question list must hold at least ten entries, since any index from 0
	// to 9 can land in the first five shuffled slots.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_quiz);
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
		
		db = new DbHelper2(this);
		quesList = db.getAllQuestions();
		
		ll2 = (LinearLayout) findViewById(R.id.ansviewindicator);
		ll2.setVisibility(View.INVISIBLE);	
		
		// Shuffle before the first lookup so solutionArray[0] is already a random index.
		shuffleArray(solutionArray);
		currentQ = quesList.get(solutionArray[qid]);
		
		queimage = (ImageView) findViewById(R.id.queimage1);
		txtQuestion = (TextView) findViewById(R.id.queView1);
		opt1 = (Button) findViewById(R.id.optbt1);
		opt2 = (Button) findViewById(R.id.optbt2);
		opt3 = (Button) findViewById(R.id.optbt3);
		optans = (Button) findViewById(R.id.nextimage);	
		quiztitle = (TextView) findViewById(R.id.quiztitle);
		quiztitle.setText("Whose flower is this?");
		// Fills the image and options for the first question and moves qid from 0 to 1.
		setQuestionView();
		
	    // The next button resets all four backgrounds and hides the feedback panel before loading
	    // the following question, so no mark from the last answer carries over.
	    optans.setOnClickListener(new View.OnClickListener() {
		            
	                
	                @Override
	                public void onClick(View v) {
						ll2.setVisibility(View.INVISIBLE);	
	                	
	                	optans.setBackgroundResource(R.drawable.game_next2);
	                	opt1.setBackgroundResource(R.drawable.button);
	                	opt2.setBackgroundResource(R.drawable.button);
	                	opt3.setBackgroundResource(R.drawable.button);
	                	
	                	// Since qid is 1 after the first question, this branch shows
	                	// solutionArray[1] to solutionArray[4]; when qid reaches 5 after the fifth
	                	// question the next tap ends the quiz.
	                	if(qid<5){
	                                currentQ = quesList.get(solutionArray[qid]);
	                                setQuestionView();
	                                
	                            }else{
	                                Intent intent = new Intent(StartQuizFlower.this, Result.class);
	                                Bundle b = new Bundle();
	                                // Result reads the tally under the key "score"; it ranges from
	                                // 0 to 5 because each question accepts one pick.
	                                b.putInt("score", score); //Your score
	                                intent.putExtras(b); //Put your score to your next Intent
	                                startActivity(intent);
	                                overridePendingTransition(R.anim.left_out,R.anim.right_in);
	                                // Finishing removes the quiz from the back stack, so Back on
	                                // the result screen does not return to a spent quiz.
	                                finish();
	                            }
						}
	        });
	        
	        // The three option listeners differ only in which button and number icon they use; a
	        // change to one should be copied to the other two.
	        opt1.setOnClickListener(new View.OnClickListener() {
				
	            @Override
	            public void onClick(View v) {
	            	opt1.setBackgroundResource(R.drawable.button2);
	            	optans.setBackgroundResource(R.drawable.game_next);
	                String useroption = opt1.getText().toString();
	                // The answer is matched against the button's visible text, so an option must
	                // be stored with exactly the same string as the answer.
	                if (currentQ.getANSWER().equals(useroption)) {
	                	txtQuestion.setText("");
						txtQuestion.setTextColor(Color.parseColor("#71a212"));
					
					txtQuestion.setText("CORRECT!");
					
					// Counted here only; disable_buttons below stops a second tap on the same
					// question from adding more.
					score++;
	                    
	                    Drawable img_right = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_right);
	                    Drawable num1 = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_1);
	                    opt1.setCompoundDrawablesWithIntrinsicBounds(num1, null, img_right, null);
	                    
						ll2.setVisibility(View.VISIBLE);	
	                    
	                }else{
	                	txtQuestion.setText("");
						// The blink is started before the new text is set, so the whole fade cycle
						// plays over the WRONG! message.
						txtQuestion.startAnimation(getBlinkAnimation());
						txtQuestion.setTextColor(Color.parseColor("#FF0000"));
						txtQuestion.setText("WRONG!");
						
	                    Drawable img_wrong = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_wrong);
	                    Drawable num1 = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_1);
	                    opt1.setCompoundDrawablesWithIntrinsicBounds(num1, null, img_wrong, null);
	                    
						// Keeps the picked option's wrong icon and adds the right icon to
						// whichever option holds the answer.
						addMark(currentQ.getANSWER());
	                    
						ll2.setVisibility(View.VISIBLE);	
	                    
	                }
	                
	                // Locks all options until setQuestionView re-enables them for the next
	                // question.
	                disable_buttons();
	            }
	        });
	        
	        // Same flow as the first option, using the second button and its number icon.
	        opt2.setOnClickListener(new View.OnClickListener() {
				
	            @Override
	            public void onClick(View v) {
	            	opt2.setBackgroundResource(R.drawable.button2);
	            	optans.setBackgroundResource(R.drawable.game_next);
	                String useroption2 = opt2.getText().toString();
	                if (currentQ.getANSWER().equals(useroption2)) {
	                	txtQuestion.setText("");
						txtQuestion.setTextColor(Color.parseColor("#71a212"));
					
					txtQuestion.setText("CORRECT!");
					
					score++;
	                    
	                    Drawable img_right = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_right);
	                    Drawable num2 = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_2);
	                    opt2.setCompoundDrawablesWithIntrinsicBounds(num2, null, img_right, null);
	                    
						ll2.setVisibility(View.VISIBLE);	
	                    
	                }else{
	                	txtQuestion.setText("");
						txtQuestion.startAnimation(getBlinkAnimation());
						txtQuestion.setTextColor(Color.parseColor("#FF0000"));
						txtQuestion.setText("WRONG!");
						
	                    Drawable img_wrong = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_wrong);
	                    Drawable num2 = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_2);
	                    opt2.setCompoundDrawablesWithIntrinsicBounds(num2, null, img_wrong, null);
	                    
						addMark(currentQ.getANSWER());
	                    
						ll2.setVisibility(View.VISIBLE);	
	                 
	                }
	                
	                disable_buttons();
	            }
	        });
	        
	        // Same flow as the first option, using the third button and its number icon.
	        opt3.setOnClickListener(new View.OnClickListener() {
				
	            @Override
	            public void onClick(View v) {
	            	opt3.setBackgroundResource(R.drawable.button2);
	            	optans.setBackgroundResource(R.drawable.game_next);
	                String useroption3 = opt3.getText().toString();
	                if (currentQ.getANSWER().equals(useroption3)) {
	                	txtQuestion.setText("");
						txtQuestion.setTextColor(Color.parseColor("#71a212"));
					
					txtQuestion.setText("CORRECT!");
					
					score++;
	                    
	                    Drawable img_right = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_right);
	                    Drawable num3 = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_3);
	                    opt3.setCompoundDrawablesWithIntrinsicBounds(num3, null, img_right, null);
	                    
						ll2.setVisibility(View.VISIBLE);	
	                    
	                }else{
	                	txtQuestion.setText("");
						txtQuestion.startAnimation(getBlinkAnimation());
						txtQuestion.setTextColor(Color.parseColor("#FF0000"));
						txtQuestion.setText("WRONG!");
						
	                    Drawable img_wrong = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_wrong);
	                    Drawable num3 = getApplicationContext().getResources().getDrawable(
	            				R.drawable.ic_3);
	                    opt3.setCompoundDrawablesWithIntrinsicBounds(num3, null, img_wrong, null);
	                    
						addMark(currentQ.getANSWER());
	                    
						ll2.setVisibility(View.VISIBLE);	
	                   
	                }
	                
	                disable_buttons();
	            }
	        });
	     
	}
	
	// The Up arrow goes back to FunMenu instead of the previous screen; CLEAR_TOP removes anything
	// stacked above an existing FunMenu.
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean done=true;
	    switch (item.getItemId()) {
	        case android.R.id.home:
	        	
	        	Intent homeIntent = new Intent(StartQuizFlower.this, FunMenu.class);
	            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	            startActivity(homeIntent);
	            overridePendingTransition(R.anim.left_out,R.anim.right_in);
	        	finish();
	            
	            break;

	        default:
	            // Any item other than Up falls through to the framework.
	            return super.onOptionsItemSelected(item);
	    }
	    return done;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // Closes the database connection only when onCreate got far enough to open it.
	    if (db != null)
            db.close();
	}
	
	// Fades from fully opaque to invisible over 300 ms; two repeats in REVERSE mode give out, in,
	// out, about 900 ms in all.
	public Animation getBlinkAnimation() {
		Animation alphaAnimation = new AlphaAnimation(1, 0);
	    
		alphaAnimation.setDuration(300);
		alphaAnimation.setInterpolator(new LinearInterpolator());
	    alphaAnimation.setRepeatCount(2);
	    
	    alphaAnimation.setRepeatMode(Animation.REVERSE);

	    return alphaAnimation;
	}
	
	// Loads currentQ into the view; the caller must set currentQ first, because qid is only
	// advanced here, after the question has been drawn.
	private void setQuestionView() {
	    
	    // The question string is looked up as a drawable resource name in this package, so each
	    // question must match a drawable file name.
	    int topqueimage = getResources().getIdentifier(currentQ.getQUESTION(), "drawable", getPackageName());

		int mpadding = getApplicationContext().getResources().getDimensionPixelSize(R.dimen.padding_medium);

		queimage.setPadding(mpadding, mpadding, mpadding, mpadding);
		queimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		queimage.setImageResource(topqueimage);
		
	       opt1.setText(currentQ.getOPTA());
	       opt2.setText(currentQ.getOPTB());
	       opt3.setText(currentQ.getOPTC());
	       
	       // Advancing qid here is what lets the next button read solutionArray[qid] as the
	       // following question.
	       qid++;
	       
	       // Resets each option to just its number icon, clearing any right or wrong mark left
	       // from the last answer.
	       Drawable num1= getResources().getDrawable( R.drawable.ic_1 );
	       opt1.setCompoundDrawablesWithIntrinsicBounds(num1, null, null, null);
		   Drawable num2= getResources().getDrawable( R.drawable.ic_2 );
		   opt2.setCompoundDrawablesWithIntrinsicBounds(num2, null, null, null);
		   Drawable num3= getResources().getDrawable( R.drawable.ic_3 );
		   opt3.setCompoundDrawablesWithIntrinsicBounds(num3, null, null, null);
	       
	       enable_buttons();
	}
	
	// Fisher-Yates shuffle in place: for a ten-element array the first pass swaps slot 9 with a
	// random slot from 0 to 9, the next swaps slot 8 with one from 0 to 8, and so on down to slot
	// 1.
	static void shuffleArray(int[] array) 
	{ 
		Random rnd = new Random(); 
		for (int i = array.length - 1; i > 0; i--) 
		{ 
			// nextInt(i + 1) includes i itself, so an element may stay where it is; leaving i out
			// would bias the order.
			int index = rnd.nextInt(i + 1); 
			// Simple swap 
			int temp = array[index]; 
			array[index] = array[i]; 
			array[i] = temp; 

		} 
	} 

// Adds the right icon to each option whose text equals check; when two options share the answer
// text, both get marked.
public void addMark(String check){
		
		if(opt1.getText().toString().equals(check)){
			Drawable img_right = getApplicationContext().getResources().getDrawable(
					R.drawable.ic_right);
            Drawable num1 = getApplicationContext().getResources().getDrawable(
    				R.drawable.ic_1);
            opt1.setCompoundDrawablesWithIntrinsicBounds(num1, null, img_right, null);
			
		}
		if(opt2.getText().toString().equals(check)){
			Drawable img_right = getApplicationContext().getResources().getDrawable(
					R.drawable.ic_right);
            Drawable num2 = getApplicationContext().getResources().getDrawable(
    				R.drawable.ic_2);
            opt2.setCompoundDrawablesWithIntrinsicBounds(num2, null, img_right, null);
			
		}
		if(opt3.getText().toString().equals(check)){
			Drawable img_right = getApplicationContext().getResources().getDrawable(
					R.drawable.ic_right);
            Drawable num3 = getApplicationContext().getResources().getDrawable(
    				R.drawable.ic_3);
            opt3.setCompoundDrawablesWithIntrinsicBounds(num3, null, img_right, null);
			
		}
		
	}
	
	// Called after any pick so only one answer per question is scored.
	public void disable_buttons(){
		
		opt1.setEnabled(false);
		opt2.setEnabled(false);
		opt3.setEnabled(false);
	}
	
	public void enable_buttons(){
		
		opt1.setEnabled(true);
		opt2.setEnabled(true);
		opt3.setEnabled(true);
	}
	
	// Every finish, whether from Up, Back or the end of the quiz, plays the same slide transition.
	@Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.left_out,R.anim.right_in);
   }
	
	// Back leaves the quiz for FunMenu, like Up, rather than returning to the previous activity.
	@Override
	public void onBackPressed() {
		Intent homeIntent = new Intent(this, FunMenu.class);
		homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(homeIntent);
		overridePendingTransition(R.anim.left_out,R.anim.right_in);
		finish();
	}
}
