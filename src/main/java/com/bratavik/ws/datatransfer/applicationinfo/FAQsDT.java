package com.bratavik.ws.datatransfer.applicationinfo;

import java.io.Serializable;

/**
 * One question and answer pair, both unchecked Strings.
 */
public class FAQsDT implements Serializable {

	private String answer;
	/**
	 * The accessors follow the qustion spelling, so the bean property is "qustion"; renaming the
	 * field alone leaves it unchanged.
	 */
	private String qustion;

	/**
	 * @return the answer
	 */
	public String getAnswer() {
		return answer;
	}

	/**
	 * @return the qustion
	 */
	public String getQustion() {
		return qustion;
	}

	/**
	 * @param answer
	 *            the answer to set
	 */
	public void setAnswer(String answer) {
		this.answer = answer;
	}

	/**
	 * @param qustion
	 *            the qustion to set
	 */
	public void setQustion(String qustion) {
		this.qustion = qustion;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "FAQsDT [qustion=" + qustion + ", answer=" + answer + "]";
	}

}
