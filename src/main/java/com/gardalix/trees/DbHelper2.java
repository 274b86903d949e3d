/*
 * Flower-quiz variant of DbHelper. It keeps ten question rows in its own flowerquiz.db file, so
 * its table stays apart from the other quizzes. Each row lists the question, three options and the
 * answer, and the answer is always one of that row's options.
 */
package com.gardalix.trees;

import android.content.Context;

public class DbHelper2 extends DbHelper {
	private static final String[][] QUESTIONS = {
		{"quiz_flower_gulmohar", "Gulmohar", "Semal", "Ashoka", "Gulmohar"},
		{"quiz_flower_amaltas", "Gulmohar", "Amaltas", "Neem", "Amaltas"},
		{"quiz_flower_neem", "Mango", "Jamun", "Neem", "Neem"},
		{"quiz_flower_jamun", "Jamun", "Arjun", "Tamarind", "Jamun"},
		{"quiz_flower_mango", "Jackfruit", "Mango", "Neem", "Mango"},
		{"quiz_flower_tamarind", "Amaltas", "Ashoka", "Tamarind", "Tamarind"},
		{"quiz_flower_ashoka", "Ashoka", "Gulmohar", "Semal", "Ashoka"},
		{"quiz_flower_semal", "Gulmohar", "Semal", "Banyan", "Semal"},
		{"quiz_flower_arjun", "Jamun", "Neem", "Arjun", "Arjun"},
		{"quiz_flower_jackfruit", "Jackfruit", "Mango", "Peepal", "Jackfruit"}
	};

	public DbHelper2(Context context) {
		super(context, "flowerquiz.db", QUESTIONS);
	}
}
