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
import android.widget.TextView;

import java.util.List;
import java.util.Random;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class StartFruitQuiz extends Activity
{
	List<Quiz> quesList;
	int score = 0;
	int qid = 0;
	Quiz currentQ;
	TextView txtQuestion;
	Button opt1, opt2, opt3, optans;
	DbHelper3 db;
	ImageView queimage;
	TextView quiztitle;
	LinearLayout ll2;
	int[] solutionArray = {0, 1, 2, 3, 4};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_quiz);
		
		getActionBar().setDisplayHomeAsUpEnabled(true);
			
		db = new DbHelper3(this);
		quesList = db.getAllQuestions();
		
		ll2=(LinearLayout)findViewById(R.id.ansviewindicator);
		ll2.setVisibility(View.INVISIBLE);
		
		shuffleArray(solutionArray); 
		currentQ = quesList.get(solutionArray[qid]);
		
		queimage = (ImageView)findViewById(R.id.queimage1);
				
		txtQuestion = (TextView)findViewById(R.id.queView1);

		opt1 = (Button)findViewById(R.id.optbt1);
		opt2 = (Button)findViewById(R.id.optbt2);
		opt3 = (Button)findViewById(R.id.optbt3);
		optans = (Button)findViewById(R.id.nextimage);
		quiztitle=(TextView)findViewById(R.id.quiztitle);
		
		quiztitle.setText("Whose fruit is this?");
		setQuestionView();
		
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
				if(qid < 5)
				{
					currentQ = quesList.get(solutionArray[qid]);
					setQuestionView();
				}
				else
				{
					Intent intent = new Intent(StartFruitQuiz.this, Result.class);
					Bundle b = new Bundle();
					b.putInt("score", score);
					intent.putExtras(b);
					startActivity(intent);
					overridePendingTransition( R.anim.left_out, R.anim.right_in);
					finish();
				}
			}
		});
		
		opt1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{	
				opt1.setBackgroundResource( R.drawable.button2);
				optans.setBackgroundResource( R.drawable.game_next);

				String useroption = opt1.getText().toString();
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
					txtQuestion.startAnimation(getBlinkAnimation());
					txtQuestion.setTextColor(Color.parseColor("#FF0000"));
					txtQuestion.setText("WRONG!");
					Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
					Drawable dr1=getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
					opt1.setCompoundDrawablesWithIntrinsicBounds(dr1, null, dr, null);
					
					addMark(currentQ.getANSWER());
					ll2.setVisibility(View.VISIBLE);
				}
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
					Drawable dr3=getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
					opt3.setCompoundDrawablesWithIntrinsicBounds(dr3, null, dr, null);
					ll2.setVisibility(View.VISIBLE);
				}
				else
				{
					txtQuestion.setText("");
					txtQuestion.startAnimation(getBlinkAnimation());
					txtQuestion.setTextColor(Color.parseColor("#FF0000"));
					txtQuestion.setText("WRONG!");
					Drawable dr=getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
					Drawable dr3=getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
					opt3.setCompoundDrawablesWithIntrinsicBounds(dr3, null, dr, null);
					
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
			case android.R.id.home:
				Intent intent = new Intent(StartFruitQuiz.this, FunMenu.class);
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
		if(db != null) db.close();
	}
	
	public Animation getBlinkAnimation()
	{
		Animation anim = new AlphaAnimation(1.0f,0.0f);
		anim.setDuration(300);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(2);
		anim.setRepeatMode(Animation.REVERSE);
		
		return anim;
	}
	
	private void setQuestionView()
	{
		int topqueimage=getResources().getIdentifier(currentQ.getQUESTION(), "drawable",getPackageName());
		 final int padding =getApplicationContext().getResources().getDimensionPixelSize(R.dimen.padding_medium);
		 queimage.setPadding(padding, padding, padding, padding);
		 queimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		 queimage.setImageResource(topqueimage);
		
		opt1.setText(currentQ.getOPTA());
		opt2.setText(currentQ.getOPTB());
		opt3.setText(currentQ.getOPTC());
		qid++;
		
		Drawable dr1 = getResources().getDrawable(R.drawable.ic_1);
		opt1.setCompoundDrawablesWithIntrinsicBounds( dr1, null, null, null);
		Drawable dr2 = getResources().getDrawable(R.drawable.ic_2);
		opt2.setCompoundDrawablesWithIntrinsicBounds( dr2, null, null, null);
		Drawable dr3 = getResources().getDrawable(R.drawable.ic_3);
		opt3.setCompoundDrawablesWithIntrinsicBounds( dr3, null,null,null);

		enable_buttons();
	}
	
    static void shuffleArray(int[] ar)
    {
      Random rnd = new Random();
      for (int i = ar.length - 1; i > 0; i--)
      {
        int index = rnd.nextInt(i + 1);
        int a = ar[index];
        ar[index] = ar[i];
        ar[i] = a;
      }
    }
    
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
		Intent intent = new Intent(StartFruitQuiz.this, FunMenu.class);
		intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		overridePendingTransition( R.anim.left_out, R.anim.right_in);
		finish();
	}
}
