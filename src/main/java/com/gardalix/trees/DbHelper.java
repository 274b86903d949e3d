/*
 * Stores a fixed set of quiz questions in a SQLite table and reads them back as Quiz objects. The
 * public constructor uses the leaf questions and leafquiz.db. Subclasses pass another file name
 * and their own rows. onCreate fills the table when the file is first created, and getAllQuestions
 * returns the rows in insertion order.
 */
package com.gardalix.trees;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {
	private static final String TABLE_QUEST = "quest";
	/**
	 * This order matches the Quiz constructor's parameters, so getAllQuestions passes cursor
	 * columns 0 to 4 straight through.
	 */
	private static final String[] COLUMNS = {"question", "opta", "optb", "optc", "answer"};
	private static final String[][] QUESTIONS = {
		{"quiz_leaf_neem", "Neem", "Ashoka", "Jamun", "Neem"},
		{"quiz_leaf_peepal", "Banyan", "Peepal", "Mango", "Peepal"},
		{"quiz_leaf_banyan", "Jackfruit", "Peepal", "Banyan", "Banyan"},
		{"quiz_leaf_ashoka", "Ashoka", "Mango", "Neem", "Ashoka"},
		{"quiz_leaf_gulmohar", "Tamarind", "Gulmohar", "Amaltas", "Gulmohar"}
	};
	private final String[][] rows;

	public DbHelper(Context context) {
		this(context, "leafquiz.db", QUESTIONS);
	}

	protected DbHelper(Context context, String dbName, String[][] rows) {
		super(context, dbName, null, 1);
		// Setting rows after super works because onCreate runs only when the database is first
		// opened, never from this constructor.
		this.rows = rows;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_QUEST + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ "question TEXT, opta TEXT, optb TEXT, optc TEXT, answer TEXT)");
		for (String[] row : rows) {
			ContentValues values = new ContentValues();
			for (int i = 0; i < COLUMNS.length; i++)
				values.put(COLUMNS[i], row[i]);
			db.insert(TABLE_QUEST, null, values);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops the table and rebuilds it from rows, discarding what was
		// stored.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
		onCreate(db);
	}

	public List<Quiz> getAllQuestions() {
		List<Quiz> quesList = new ArrayList<Quiz>();
		Cursor cursor = getReadableDatabase().query(TABLE_QUEST, COLUMNS, null, null, null, null, "id");
		while (cursor.moveToNext())
			quesList.add(new Quiz(cursor.getString(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getString(4)));
		cursor.close();
		return quesList;
	}
}
