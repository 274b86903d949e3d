/*
 * Drives the tree quizzes under Robolectric by reading each question off the screen and answering
 * it. Each test reaches a quiz from FunMenu or starts one directly, then round answers question
 * after question. shown matches the drawable on queimage1 to a QUESTION from the DbHelper passed
 * in, so that helper must hold the quiz's own questions. option then picks a button whose text
 * does or does not equal that question's ANSWER. After the last pick round expects Result to show
 * the tallied score, and Try Again to lead back to FunMenu.
 */
package com.gardalix.trees;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class QuizTest extends AppTest {
	/**
	 * The three answer buttons, in the order round checks them against OPTA, OPTB and OPTC.
	 */
	private static final int[] OPTIONS = { R.id.optbt1, R.id.optbt2, R.id.optbt3 };

	@Test
	public void leafQuizFromTheMenuScoresFiveRightPicks() {
		// The length of picks sets how many questions are answered before Result must appear:
		// "RRRRR" answers five, all right, so the expected score is 5.
		round(fromMenu(R.id.quiztime, StartQuiz.class), new DbHelper(app()), "RRRRR");
	}

	@Test
	public void flowerQuizFromTheMenuAsksFiveOfItsTenAndScoresTheRightPicks() {
		// DbHelper2 is passed where a DbHelper is declared, so it must extend DbHelper; "RWRWR"
		// expects a score of 3, and the asked set in round checks that all five questions differ.
		round(fromMenu(R.id.game2, StartQuizFlower.class), new DbHelper2(app()), "RWRWR");
	}

	@Test
	public void fruitQuizFromTheMenuScoresNothingForWrongPicks() {
		// Five wrong picks keep score at 0, so both the score extra and the rating must be 0.
		round(fromMenu(R.id.game3, StartFruitQuiz.class), new DbHelper3(app()), "WWWWW");
	}

	@Test
	public void barkQuizFromTheMenuScoresTheRightPicks() {
		// "WRRRW" tallies 0+1+1+1+0, an expected score of 3.
		round(fromMenu(R.id.game4, StartQuizBark.class), new DbHelper4(app()), "WRRRW");
	}

	@Test
	public void wrongPickCrossesItTicksTheAnswerAndASecondTapCannotScore() {
		// After a wrong tap every option is disabled, so a later tap on the right answer cannot
		// change "WRONG!". The round then expects a score of 4 from the remaining four right
		// picks.
		StartQuiz quiz = start(StartQuiz.class);
		DbHelper db = new DbHelper(app());
		Quiz q = shown(quiz, db);
		Button right = option(quiz, q, true), wrong = option(quiz, q, false);
		tap(wrong);
		assertEquals("WRONG!", text(quiz, R.id.queView1));
		assertEquals(R.drawable.ic_wrong, mark(wrong));
		assertEquals(R.drawable.ic_right, mark(right));
		for (int id : OPTIONS)
			assertFalse(quiz.findViewById(id).isEnabled());
		tap(right);
		assertEquals("WRONG!", text(quiz, R.id.queView1));
		quiz.findViewById(R.id.nextimage).performClick();
		round(quiz, db, "RRRR");
	}

	@Test
	public void choiceAndComingSoonButtonsLeadWhereTheirCodeSays() {
		leads(NewQuiz.class, R.id.gamebt1, StartQuiz.class);
		leads(NewQuiz.class, R.id.gamebt2, FunMenu.class);
		leads(NewQuiz.class, R.id.gamebt3, StartQuizFlower.class);
		leads(NewQuizFlower.class, R.id.gamebt1, StartQuiz.class);
		leads(NewQuizFlower.class, R.id.gamebt2, FunMenu.class);
		leads(ComingSoon.class, R.id.gamebt2, FunMenu.class);
	}

	/**
	 * Passes when the click starts the target screen and the screen clicked from finishes.
	 */
	private void leads(Class<? extends Activity> screen, int button, Class<? extends Activity> to) {
		Activity from = start(screen);
		from.findViewById(button).performClick();
		follow(from, to);
		assertTrue(from.isFinishing());
	}

	private <T extends Activity> T fromMenu(int button, Class<T> quiz) {
		FunMenu menu = start(FunMenu.class);
		menu.findViewById(button).performClick();
		assertTrue(menu.isFinishing());
		return follow(menu, quiz);
	}

	/** Answers the rest of the round, right for each R in picks, and checks the score on Result. */
	private void round(Activity quiz, DbHelper db, String picks) {
		// HashSet.add returns false for a question already seen, which fails the assertion with
		// that question's name.
		Set<String> asked = new HashSet<String>();
		int score = 0;
		for (char pick : picks.toCharArray()) {
			Quiz q = shown(quiz, db);
			assertTrue("asked twice: " + q.getQUESTION(), asked.add(q.getQUESTION()));
			assertEquals(q.getOPTA(), text(quiz, R.id.optbt1));
			assertEquals(q.getOPTB(), text(quiz, R.id.optbt2));
			assertEquals(q.getOPTC(), text(quiz, R.id.optbt3));
			Button option = option(quiz, q, pick == 'R');
			// Index 2 of getCompoundDrawables is the right-hand drawable; it must be empty before
			// the tap so that mark can only see the icon the tap set.
			assertNull(option.getCompoundDrawables()[2]);
			tap(option);
			// The result label must be shown and must match the pick, as must the mark on the
			// tapped button.
			assertTrue(quiz.findViewById(R.id.queView1).isShown());
			assertEquals(pick == 'R' ? "CORRECT!" : "WRONG!", text(quiz, R.id.queView1));
			assertEquals(pick == 'R' ? R.drawable.ic_right : R.drawable.ic_wrong, mark(option));
			score += pick == 'R' ? 1 : 0;
			quiz.findViewById(R.id.nextimage).performClick();
		}
		Result result = follow(quiz, Result.class);
		// The default -1 can never equal a tally, so a missing "score" extra fails.
		assertEquals(score, result.getIntent().getIntExtra("score", -1));
		// A delta of 0 means the rating must equal the score exactly, for example 3.0 for
		// "WRNRR"-style tallies of three.
		assertEquals(score, ((RatingBar) result.findViewById(R.id.ratingBar1)).getRating(), 0);
		result.findViewById(R.id.tryagain).performClick();
		started(result, FunMenu.class);
	}

	/** The question whose picture the quiz shows. */
	private static Quiz shown(Activity quiz, DbHelper db) {
		// The shadow remembers the resource id the drawable was made from, and its entry name (the
		// resource file name) is compared with each QUESTION.
		Drawable picture = ((ImageView) quiz.findViewById(R.id.queimage1)).getDrawable();
		String name = quiz.getResources().getResourceEntryName(
				shadowOf(picture).getCreatedFromResId());
		for (Quiz q : db.getAllQuestions())
			if (q.getQUESTION().equals(name))
				return q;
		throw new AssertionError("no question shows " + name);
	}

	private static Button option(Activity quiz, Quiz q, boolean right) {
		for (int id : OPTIONS) {
			Button option = (Button) quiz.findViewById(id);
			// Comparing the equality test with right returns the first button whose text equals
			// the answer when right is true, or the first that differs when it is false.
			if (q.getANSWER().equals(option.getText().toString()) == right)
				return option;
		}
		throw new AssertionError("no " + (right ? "right" : "wrong") + " option");
	}

	private static int mark(Button option) {
		Drawable mark = option.getCompoundDrawables()[2];
		assertNotNull(mark);
		return shadowOf(mark).getCreatedFromResId();
	}

	private static void tap(View view) {
		// A DOWN and an UP at (1,1) pass through dispatchTouchEvent, which reaches any
		// OnTouchListener, unlike performClick.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		// Runs whatever the tap posted to the main looper before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Context app() {
		return RuntimeEnvironment.getApplication();
	}
}
