/*
 * Runs a five-question bark identification quiz: question rows come from DbHelper4, and the first
 * five entries of that list are visited in a shuffled order. Each question shows an image looked
 * up by name plus three answer buttons. onCreate loads the data, shuffles solutionArray and shows
 * the first question. Each option listener grades the choice against getANSWER, updates score and
 * locks the options; the next button then shows the following question or, once five have been
 * shown, starts Result with the score. Shared state is currentQ, qid and score, and
 * setQuestionView must run after currentQ is set because it also advances qid.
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
 * getActionBar in onCreate needs API level 11, which is what this annotation declares for lint.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class StartQuizBark extends Activity {

    DbHelper4 db;
    /**
     * Whole question list from the database; only indices 0 to 4 are ever read, so it must hold at
     * least five rows or the get calls in onCreate and the next handler throw.
     */
    List<Quiz> quesList;
    Quiz currentQ;
    /**
     * Count of correct answers, raised at most once per question because the options are disabled
     * after the first choice; it is handed to Result at the end.
     */
    int score = 0;
    /**
     * Number of questions shown so far, not the current one's position: setQuestionView increments
     * it after display, so while the first question is on screen it is 1.
     */
    int qid = 0;
    TextView txtQuestion, quiztitle;
    RadioButton rda, rdb, rdc;
    Button butNext;
    ImageView queimage;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    Button opt1, opt2, opt3, optans;
    LinearLayout ll2;
    int topqueimage;


    // array for index of solution
    int[] solutionArray = {0, 1, 2, 3, 4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_quiz);
        // Shows the Up arrow; taps on it arrive in onOptionsItemSelected as android.R.id.home.
        getActionBar().setDisplayHomeAsUpEnabled(true);

        db = new DbHelper4(this);
        quesList = db.getAllQuestions();

        ll2 = (LinearLayout) findViewById(R.id.ansviewindicator);
        // The answer indicator stays hidden until an option is picked, and the next button hides
        // it again.
        ll2.setVisibility(View.INVISIBLE);

        //mixing the solution index

        shuffleArray(solutionArray);


        // After the shuffle solutionArray holds 0 to 4 in random order, e.g. {3,0,4,1,2}, so the
        // first question is quesList.get(3) while qid is still 0.
        currentQ = quesList.get(solutionArray[qid]);

        queimage = (ImageView) findViewById(R.id.queimage1);

        txtQuestion = (TextView) findViewById(R.id.queView1);

        opt1 = (Button) findViewById(R.id.optbt1);
        opt2 = (Button) findViewById(R.id.optbt2);
        opt3 = (Button) findViewById(R.id.optbt3);
        optans = (Button) findViewById(R.id.nextimage);
        quiztitle = (TextView) findViewById(R.id.quiztitle);
        quiztitle.setText("Whose bark is this?");


        // Fills the views for currentQ and bumps qid to 1.
        setQuestionView();

        optans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Restores the neutral look of every button before showing the next question or
                // leaving.
                ll2.setVisibility(View.INVISIBLE);

                optans.setBackgroundResource(R.drawable.game_next2);
                opt1.setBackgroundResource(R.drawable.button);
                opt2.setBackgroundResource(R.drawable.button);
                opt3.setBackgroundResource(R.drawable.button);


                // qid counts shown questions, so for qid 1 to 4 this reads the next shuffled
                // index, and after the fifth question qid is 5 and the else branch ends the quiz.
                if (qid < 5) {
                    currentQ = quesList.get(solutionArray[qid]);
                    setQuestionView();
                } else {
                    // Result receives the score under the key "score"; finish removes this screen
                    // from the stack so back from Result does not land in a completed quiz.
                    Intent intent = new Intent(StartQuizBark.this, Result.class);
                    Bundle b = new Bundle();
                    b.putInt("score", score);
                    intent.putExtras(b);
                    startActivity(intent);
                    overridePendingTransition(R.anim.left_out, R.anim.right_in);
                    finish();
                }
            }
        });

        opt1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // button2 highlights the chosen option and game_next marks the next button as
                // ready.
                opt1.setBackgroundResource(R.drawable.button2);
                optans.setBackgroundResource(R.drawable.game_next);
                String useroption = opt1.getText().toString();
                Drawable image;
                Drawable icon;

                // Grading compares the button's visible text with the stored answer string
                // exactly, so an answer differing in case or spacing from every option can never
                // count as correct.
                if (currentQ.getANSWER().equals(useroption)) {
                    txtQuestion.setText("");
                    txtQuestion.setTextColor(Color.parseColor("#71a212"));
                    txtQuestion.setText("CORRECT!");
                    score++;
                    icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
                    image = getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
                    opt1.setCompoundDrawablesWithIntrinsicBounds(image, null, icon, null);
                    ll2.setVisibility(View.VISIBLE);

                } else {
                    txtQuestion.setText("");
                    // The blink runs only on a wrong answer, drawing attention to the red message.
                    txtQuestion.startAnimation(getBlinkAnimation());
                    txtQuestion.setTextColor(Color.parseColor("#FF0000"));
                    txtQuestion.setText("WRONG!");
                    icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
                    image = getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
                    opt1.setCompoundDrawablesWithIntrinsicBounds(image, null, icon, null);
                    // Puts the tick on whichever option holds the correct text, so it appears
                    // alongside the cross on the player's own choice.
                    addMark(currentQ.getANSWER());
                    ll2.setVisibility(View.VISIBLE);

                }
                // Locks all three options so a second tap cannot change the grade or add to score;
                // setQuestionView unlocks them for the next question.
                disable_buttons();
            }
        });
        // Same grading as opt1, but with the ic_2 badge on this button.
        opt2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                opt2.setBackgroundResource(R.drawable.button2);
                optans.setBackgroundResource(R.drawable.game_next);
                String useroption = opt2.getText().toString();
                Drawable image;
                Drawable icon;


                if (currentQ.getANSWER().equals(useroption)) {
                    txtQuestion.setText("");
                    txtQuestion.setTextColor(Color.parseColor("#71a212"));
                    txtQuestion.setText("CORRECT!");
                    score++;
                    icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
                    image = getApplicationContext().getResources().getDrawable(R.drawable.ic_2);
                    opt2.setCompoundDrawablesWithIntrinsicBounds(image, null, icon, null);
                    ll2.setVisibility(View.VISIBLE);

                } else {
                    txtQuestion.setText("");
                    txtQuestion.startAnimation(getBlinkAnimation());
                    txtQuestion.setTextColor(Color.parseColor("#FF0000"));
                    txtQuestion.setText("WRONG!");

                    icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
                    image = getApplicationContext().getResources().getDrawable(R.drawable.ic_2);
                    opt2.setCompoundDrawablesWithIntrinsicBounds(image, null, icon, null);
                    addMark(currentQ.getANSWER());
                    ll2.setVisibility(View.VISIBLE);

                }

                disable_buttons();

            }
        });
        // Same grading as opt1, but with the ic_3 badge on this button.
        opt3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                opt3.setBackgroundResource(R.drawable.button2);
                optans.setBackgroundResource(R.drawable.game_next);
                String useroption = opt3.getText().toString();
                Drawable image;
                Drawable icon;


                if (currentQ.getANSWER().equals(useroption)) {
                    txtQuestion.setText("");
                    txtQuestion.setTextColor(Color.parseColor("#71a212"));
                    txtQuestion.setText("CORRECT!");
                    score++;
                    icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
                    image = getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
                    opt3.setCompoundDrawablesWithIntrinsicBounds(image, null, icon, null);
                    ll2.setVisibility(View.VISIBLE);

                } else {
                    txtQuestion.setText("");
                    txtQuestion.startAnimation(getBlinkAnimation());
                    txtQuestion.setTextColor(Color.parseColor("#FF0000"));
                    txtQuestion.setText("WRONG!");

                    icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_wrong);
                    image = getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
                    opt3.setCompoundDrawablesWithIntrinsicBounds(image, null, icon, null);
                    addMark(currentQ.getANSWER());
                    ll2.setVisibility(View.VISIBLE);

                }

                disable_buttons();

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // CLEAR_TOP with NEW_TASK returns to FunMenu and clears any activities above an
                // existing FunMenu; this quiz's progress and score are discarded.
                Intent upIntent = new Intent(this, FunMenu.class);
                upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(upIntent);
                overridePendingTransition(R.anim.left_out, R.anim.right_in);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // No menu is inflated, so the action bar carries only the Up arrow.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database helper opened in onCreate.
        if (db != null) {
            db.close();
        }
    }

    public Animation getBlinkAnimation() {
        // Alpha 1 to 0 over 300 ms with two reverse repeats gives three passes, fade out, fade in,
        // fade out, about 900 ms in all.
        Animation animation = new AlphaAnimation(1, 0); // Change alpha
        // from fully
        // visible to
        // invisible
        animation.setDuration(300); // duration - 300 milliseconds
        animation.setInterpolator(new LinearInterpolator()); // do not alter
        // animation rate
        animation.setRepeatCount(2); // Repeat animation twice
        animation.setRepeatMode(Animation.REVERSE);

        return animation;
    }

    /**
     * Displays currentQ by treating getQUESTION() as a drawable resource name; getIdentifier
     * returns 0 when no drawable of that name exists. It then fills the three option texts,
     * advances qid, clears any marks left from the previous answer and unlocks the options.
     */
    private void setQuestionView() {

        // set the question image from the drawable folder by name
        int id = getResources().getIdentifier(currentQ.getQUESTION(), "drawable",
                getPackageName());

        int padding = getApplicationContext().getResources().getDimensionPixelSize(
                R.dimen.padding_medium);

        queimage.setPadding(padding, padding, padding, padding);
        queimage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        queimage.setImageResource(id);

        opt1.setText(currentQ.getOPTA());
        opt2.setText(currentQ.getOPTB());
        opt3.setText(currentQ.getOPTC());

        // Both onCreate and the next handler rely on this increment to know how many questions
        // have been shown.
        qid++;

        // Resets each option to its number badge alone, wiping the tick or cross left from the
        // previous answer.
        Drawable image = getResources().getDrawable(R.drawable.ic_1);
        opt1.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        image = getResources().getDrawable(R.drawable.ic_2);
        opt2.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        image = getResources().getDrawable(R.drawable.ic_3);
        opt3.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);

        enable_buttons();
    }

    // function to shuffle index of solution
    static void shuffleArray(int[] ar) {
        Random rnd = new Random();
        // Fisher–Yates shuffle: i walks from the last index down to 1 and each slot swaps with a
        // random index in 0..i, so for five entries i takes 4, 3, 2, 1 and every ordering is
        // equally likely.
        for (int i = ar.length - 1; i > 0; i--) {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            int a = ar[index];
            ar[index] = ar[i];
            ar[i] = a;
        }
    }

    /**
     * Marks every option whose text equals Answer with the tick; the three checks are independent,
     * so duplicate option texts would all be marked.
     */
    public void addMark(String Answer) {
        if (opt1.getText().toString().equals(Answer)) {
            Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
            Drawable image = getApplicationContext().getResources().getDrawable(R.drawable.ic_1);
            opt1.setCompoundDrawablesWithIntrinsicBounds(image, null, icon, null);
        }
        if (opt2.getText().toString().equals(Answer)) {
            Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
            Drawable image = getApplicationContext().getResources().getDrawable(R.drawable.ic_2);
            opt2.setCompoundDrawablesWithIntrinsicBounds(image, null, icon, null);

        }
        if (opt3.getText().toString().equals(Answer)) {
            Drawable icon = getApplicationContext().getResources().getDrawable(R.drawable.ic_right);
            Drawable image = getApplicationContext().getResources().getDrawable(R.drawable.ic_3);
            opt3.setCompoundDrawablesWithIntrinsicBounds(image, null, icon, null);
        }
    }

    /**
     * Called after any choice so each question is graded once.
     */
    public void disable_buttons() {
        opt1.setEnabled(false);
        opt2.setEnabled(false);
        opt3.setEnabled(false);
    }

    /**
     * Called from setQuestionView so every new question starts with all options clickable.
     */
    public void enable_buttons() {
        opt1.setEnabled(true);
        opt2.setEnabled(true);
        opt3.setEnabled(true);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit through finish, including the next button, Up and back, plays the same slide
        // transition.
        overridePendingTransition(R.anim.left_out, R.anim.right_in);

    }

    @Override
    public void onBackPressed() {

        // Back goes to FunMenu the same way as Up, rather than to whatever activity launched the
        // quiz.
        Intent h = new Intent(this, FunMenu.class);
        h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(h);
        overridePendingTransition(R.anim.left_out, R.anim.right_in);
        finish();

    }
}
