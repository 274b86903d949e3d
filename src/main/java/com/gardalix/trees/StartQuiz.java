/*
 * Runs a five-question picture quiz. It loads the questions from the database helper, shuffles the
 * indices 0 to 4, and shows one question's image and three option buttons at a time. Tapping an
 * option checks it against the stored answer, marks the right option, disables all three options
 * and reveals the answer indicator; the next button then restores the backgrounds and loads the
 * following question. The shared counter qid is advanced inside setQuestionView, and once it
 * reaches 5 the next tap sends the score to Result and finishes. Back and the action bar up icon
 * both return to FunMenu.
 */
package com.gardalix.trees;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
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

/**
 * The action bar call in onCreate needs API level 11, and this annotation declares that level to
 * lint.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class StartQuiz extends Activity
{
	/**
	 * Every question the helper returns; only the entries picked by solutionArray are asked.
	 */
	List<Quiz> quesList;
	/**
	 * Count of correct picks; the option buttons are disabled after any tap, so each question adds
	 * at most one and the total ends between 0 and 5.
	 */
	int score = 0;
	/**
	 * Number of questions already shown, which is also the next position to read in solutionArray.
	 */
	int qid = 0;
	/**
	 * The question on screen, whose answer the option listeners compare against.
	 */
	Quiz currentQ;
	TextView txtQuestion;
	Button opt1, opt2, opt3, optans;
	Button butNext;
	DbHelper db;
	RadioButton rda, rdb, rdc;
	//Add ImageView
	ImageView queimage;
	int topqueimage;
	// slide menu items
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	TextView quiztitle;
	/**
	 * Answer indicator, hidden while a question is open and shown once an option is picked.
	 */
	LinearLayout ll2;

	/**
	 * Holds the five indices into quesList that one round asks, in shuffled order. The pool is
	 * questions 0 to 4, so quesList needs at least five entries, or get() throws.
	 */
	int[] solutionArray = {0, 1, 2, 3, 4};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_quiz);
		
		// enabling action bar app icon as up navigation
		getActionBar().setDisplayHomeAsUpEnabled(true);
			
		// Kept in a field so onDestroy can close it.
		db = questions();
		quesList = db.getAllQuestions();
		
		ll2=(LinearLayout)findViewById(R.id.ansviewindicator);
		ll2.setVisibility(View.INVISIBLE);
		
		// Shuffled before the first lookup so each round asks the five questions in a random
		// order; qid is still 0 here, so the first question is solutionArray[0].
		shuffleArray(solutionArray); 
		currentQ = quesList.get(solutionArray[qid]);
		
		queimage = (ImageView)findViewById(R.id.queimage1);
				
		txtQuestion = (TextView)findViewById(R.id.queView1);

		opt1 = (Button)findViewById(R.id.optbt1);
		opt2 = (Button)findViewById(R.id.optbt2);
		opt3 = (Button)findViewById(R.id.optbt3);
		optans = (Button)findViewById(R.id.nextimage);
		quiztitle=(TextView)findViewById(R.id.quiztitle);
		
		quiztitle.setText("Whose leaves are these?");
		// Shows the first question and moves qid from 0 to 1.
		setQuestionView();
		
		// Next button: restores the plain backgrounds, while setQuestionView replaces the tick or
		// cross drawables.
		optans.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ll2.setVisibility(View.INVISIBLE);
				optans.setBackgroundResource( R.drawable.game_next2);
				opt1.setBackgroundResource( R.drawable.button);
				opt2.setBackgroundResource( R.drawable.button);
				opt3.setBackgroundResource( R.drawable.button);
				// After the fifth question qid is 5 and this branch hands off to Result; for
				// example, qid 3 loads solutionArray[3], the fourth question.
				if(qid < 5)
				{
					currentQ = quesList.get(solutionArray[qid]);
					setQuestionView();
				}
				else
				{
					// The score travels in the extras under the key "score".
					Intent intent = new Intent(StartQuiz.this, Result.class);
					Bundle b = new Bundle();
					b.putInt("score", score);	//Your score
					intent.putExtras(b);	//Put your score to your next Intent
					startActivity(intent);
					overridePendingTransition( R.anim.left_out, R.anim.right_in);
					// The finish override applies the same transition a second time.
					finish();
				}
			}
		});
		
		// The three option handlers differ only in which button and number icon they use.
		opt1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{	
				opt1.setBackgroundResource( R.drawable.button2);
				optans.setBackgroundResource( R.drawable.game_next);

				
				String useroption = opt1.getText().toString();
				// Exact string comparison, so the stored answer must match the option text
				// character for character, including case.
				if(currentQ.getANSWER().equals(useroption))
				{
					txtQuestion.setText("");
					txtQuestion.setTextColor(Color.parseColor("#71a212"));
					txtQuestion.setText("CORRECT!");
					score++;
					Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
					Drawable dr1=getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
					opt1.setCompoundDrawablesWithIntrinsicBounds(dr1, null, dr, null);
					ll2.setVisibility(View.VISIBLE);
					
				}
				else
				{
					txtQuestion.setText("");
					// The blink starts before the text changes, so it plays over the WRONG!
					// message.
					txtQuestion.startAnimation(getBlinkAnimation());
					txtQuestion.setTextColor(Color.parseColor("#FF0000"));
					
					txtQuestion.setText("WRONG!" );
					
					Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
					Drawable dr1=getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
					opt1.setCompoundDrawablesWithIntrinsicBounds(dr1, null, dr, null);
					
					// Puts the tick beside whichever option matches the right answer, so the
					// player sees both the wrong pick and the correct one.
					addMark(currentQ.getANSWER());
					ll2.setVisibility(View.VISIBLE);
				}
				
					// Stops a second tap from scoring again; setQuestionView enables the buttons
					// for the next question.
					disable_buttons();
			}
		});
		
		opt2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				opt2.setBackgroundResource( R.drawable.button2);
				optans.setBackgroundResource( R.drawable.game_next);


				String useroption = opt2.getText().toString();
				if(currentQ.getANSWER().equals(useroption))
				{
					txtQuestion.setText("");
					txtQuestion.setTextColor(Color.parseColor("#71a212"));
					txtQuestion.setText("CORRECT!");
					score++;
					Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
					Drawable dr2=getApplicationContext().getResources().getDrawable(R.drawable.ic_2);
					opt2.setCompoundDrawablesWithIntrinsicBounds(dr2, null, dr, null);
					ll2.setVisibility(View.VISIBLE);
				}
				else
				{
					txtQuestion.setText("");
					txtQuestion.startAnimation(getBlinkAnimation());
					txtQuestion.setTextColor(Color.parseColor("#FF0000"));
					txtQuestion.setText("WRONG!");
					Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
					Drawable dr2=getApplicationContext().getResources().getDrawable(R.drawable.ic_2);
					opt2.setCompoundDrawablesWithIntrinsicBounds(dr2, null, dr, null);
					
					addMark(currentQ.getANSWER());
					ll2.setVisibility(View.VISIBLE);
					
				}
					
					disable_buttons();
			}
		});
		
		opt3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				opt3.setBackgroundResource( R.drawable.button2);
				optans.setBackgroundResource( R.drawable.game_next);


				String useroption = opt3.getText().toString();
				if(currentQ.getANSWER().equals(useroption))
				{
					txtQuestion.setText("");
					txtQuestion.setTextColor(Color.parseColor("#71a212"));
					txtQuestion.setText("CORRECT!");

					score++;
					Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
					Drawable dr2=getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
					opt3.setCompoundDrawablesWithIntrinsicBounds(dr2, null, dr, null);
					ll2.setVisibility(View.VISIBLE);
				}
				else
				{
					txtQuestion.setText("");
					txtQuestion.startAnimation(getBlinkAnimation());
					txtQuestion.setTextColor(Color.parseColor("#FF0000"));
					txtQuestion.setText("WRONG!");
					Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
					Drawable dr2=getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
					opt3.setCompoundDrawablesWithIntrinsicBounds(dr2, null, dr, null);
					
					addMark(currentQ.getANSWER());
					ll2.setVisibility(View.VISIBLE);
					
				}
					disable_buttons();
			}
		});
		
	}
	
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{	
		boolean handled=false;
		switch (item.getItemId())
		{
			// The action bar up icon, handled the same way as Back.
			case android.R.id.home:
				Intent intent = new Intent(StartQuiz.this, FunMenu.class);
				// CLEAR_TOP removes the activities above an existing FunMenu instead of stacking
				// another copy on top.
				intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				overridePendingTransition( R.anim.left_out, R.anim.right_in);
				finish();
				handled=true;
				break;
			default:
				handled= super.onOptionsItemSelected(item);
		}
		return handled;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Releases the helper opened in onCreate.
		if(db != null) db.close();
	}
	
	/**
	 * The store of this quiz's questions; the fruit quiz hands in its own.
	 */
	DbHelper questions()
	{
		// Called once from onCreate; onDestroy closes the returned helper.
		return new DbHelper(this);
	}
	
	public Animation getBlinkAnimation()
	{
		// Fades from fully opaque to transparent over 300 ms; two reverse repeats give three
		// passes (out, in, out), about 900 ms in all. No fill-after is set, so the text shows at
		// full opacity again when the animation ends.
		Animation anim = new AlphaAnimation(1.0f,0.0f);
		anim.setDuration(300);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(2);
		anim.setRepeatMode(Animation.REVERSE);
		
		return anim;
	}
	
	private void setQuestionView()
	{
		// Uses the question text as the name of a drawable in this package; getIdentifier returns
		// 0 when no such name exists.
		int topqueimage=getResources().getIdentifier(currentQ.getQUESTION(), "drawable",getPackageName());
		 final int padding =getApplicationContext().getResources().getDimensionPixelSize(R.dimen.padding_medium);
		 queimage.setPadding(padding, padding, padding, padding);
		 queimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		 queimage.setImageResource(topqueimage);
		
		opt1.setText(currentQ.getOPTA());
		opt2.setText(currentQ.getOPTB());
		opt3.setText(currentQ.getOPTC());
		// Incremented here rather than in the click handler, so the first call from onCreate also
		// counts; after question n is shown, qid equals n.
		qid++;
		
		// Resets each option to just its number icon, removing the tick or cross added by the
		// previous answer.
		Drawable dr1 = getResources().getDrawable(R.drawable.ic_1);
		opt1.setCompoundDrawablesWithIntrinsicBounds( dr1, null, null, null);
		Drawable dr2 = getResources().getDrawable(R.drawable.ic_2);
		opt2.setCompoundDrawablesWithIntrinsicBounds( dr2, null, null, null);
		Drawable dr3 = getResources().getDrawable(R.drawable.ic_3);
		opt3.setCompoundDrawablesWithIntrinsicBounds( dr3, null,null,null);
		

		enable_buttons();
	}
	
    // implement Fisher-Yates shuffling algorithm
    static void shuffleArray(int[] ar)
    {
      Random rnd = new Random();
      // Walks from the last index down and swaps each slot with a random slot at or below it; for
      // five entries i runs 4, 3, 2, 1, picking from 5, 4, 3 and 2 choices, so each of the 120
      // orders is equally likely.
      for (int i = ar.length - 1; i > 0; i--)
      {
        // nextInt(i + 1) returns a value from 0 to i, so an element can stay where it is.
        int index = rnd.nextInt(i + 1);
        // Simple swap
        int a = ar[index];
        ar[index] = ar[i];
        ar[i] = a;
      }
    }
    
    /**
     * Checks each button separately, so if two option texts equal the answer, both get the tick.
     */
    public void addMark(String givenAns)
    {
		if(opt1.getText().toString().equals(givenAns))
		{
			Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
			Drawable dr1=getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
			opt1.setCompoundDrawablesWithIntrinsicBounds(dr1, null, dr, null);
		}
		if(opt2.getText().toString().equals(givenAns))
		{
			Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
			Drawable dr2=getApplicationContext().getResources().getDrawable(R.drawable.ic_2);
			opt2.setCompoundDrawablesWithIntrinsicBounds(dr2, null, dr, null);
		}
		if(opt3.getText().toString().equals(givenAns))
		{
			Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
			Drawable dr3=getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
			opt3.setCompoundDrawablesWithIntrinsicBounds(dr3, null, dr, null);
		}
    }
    public void disable_buttons()
	{
		// A disabled button ignores taps until enable_buttons runs.
		opt1.setEnabled(false);
		opt2.setEnabled(false);
		opt3.setEnabled(false);

	}
    public void enable_buttons()
	{
		opt1.setEnabled(true);
		opt2.setEnabled(true);
		opt3.setEnabled(true);
		
	}

    @Override 
    public void finish() {
        super.finish();
        overridePendingTransition( R.anim.left_out, R.anim.right_in);
    }
    @Override
	public void onBackPressed()
	{
		// Back goes to FunMenu instead of the previous activity, using the same flags as the up
		// icon.
		Intent intent = new Intent(StartQuiz.this, FunMenu.class);
		intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		overridePendingTransition( R.anim.left_out, R.anim.right_in);
		finish();
	}
}
