package com.gardalix.trees;

import android.os.Bundle;

/**
 * The fruit quiz: the leaf quiz's rounds, scoring and navigation, with the fruit questions.
 */
public class StartFruitQuiz extends StartQuiz
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		quiztitle.setText("Whose fruit is this?");
	}
	
	@Override
	DbHelper questions()
	{
		return new DbHelper3(this);
	}
}
