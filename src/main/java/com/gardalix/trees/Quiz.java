/*
 * Immutable holder for one quiz question, its three options and its answer.
 * DbHelper.getAllQuestions builds one from each table row, in column order.
 */
package com.gardalix.trees;

public class Quiz {
	private final String question, opta, optb, optc, answer;

	public Quiz(String question, String opta, String optb, String optc, String answer) {
		this.question = question;
		this.opta = opta;
		this.optb = optb;
		this.optc = optc;
		this.answer = answer;
	}

	public String getQUESTION() {
		return question;
	}

	public String getOPTA() {
		return opta;
	}

	public String getOPTB() {
		return optb;
	}

	public String getOPTC() {
		return optc;
	}

	public String getANSWER() {
		return answer;
	}
}
