/*
 * Fruit-quiz variant of DbHelper. Its five question rows live in fruitquiz.db, apart from the
 * other quizzes, and each answer is one of its row's three options.
 */
package com.gardalix.trees;

import android.content.Context;

public class DbHelper3 extends DbHelper {
	private static final String[][] QUESTIONS = {
		{"quiz_fruit_mango", "Mango", "Jackfruit", "Jamun", "Mango"},
		{"quiz_fruit_jamun", "Neem", "Jamun", "Peepal", "Jamun"},
		{"quiz_fruit_jackfruit", "Mango", "Semal", "Jackfruit", "Jackfruit"},
		{"quiz_fruit_tamarind", "Tamarind", "Amaltas", "Gulmohar", "Tamarind"},
		{"quiz_fruit_neem", "Jamun", "Neem", "Ashoka", "Neem"}
	};

	public DbHelper3(Context context) {
		super(context, "fruitquiz.db", QUESTIONS);
	}
}
