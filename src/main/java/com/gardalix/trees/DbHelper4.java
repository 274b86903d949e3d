/*
 * Bark-quiz variant of DbHelper. Its five question rows are stored in barkquiz.db, and each row's
 * answer is one of its three options.
 */
package com.gardalix.trees;

import android.content.Context;

public class DbHelper4 extends DbHelper {
	private static final String[][] QUESTIONS = {
		{"quiz_bark_arjun", "Arjun", "Neem", "Jamun", "Arjun"},
		{"quiz_bark_semal", "Banyan", "Semal", "Mango", "Semal"},
		{"quiz_bark_neem", "Tamarind", "Peepal", "Neem", "Neem"},
		{"quiz_bark_banyan", "Banyan", "Peepal", "Ashoka", "Banyan"},
		{"quiz_bark_amaltas", "Gulmohar", "Amaltas", "Arjun", "Amaltas"}
	};

	public DbHelper4(Context context) {
		super(context, "barkquiz.db", QUESTIONS);
	}
}
