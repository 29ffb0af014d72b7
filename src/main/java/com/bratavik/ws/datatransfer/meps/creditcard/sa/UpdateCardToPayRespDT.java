package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import java.util.ArrayList;

/**
 * Reply to a card update. success starts false and errors null until they are set.
 */
public class UpdateCardToPayRespDT {

	private static final long serialVersionUID = 1L;
	private boolean success;
	/**
	 * This is declared as ArrayList, so setErrors accepts only that class.
	 */
	private ArrayList<String> errors;

	/**
	 * @return the errors
	 */
	public ArrayList<String> getErrors() {
		return errors;
	}

	/**
	 * @return the success
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * @param errors
	 *            the errors to set
	 */
	public void setErrors(ArrayList<String> errors) {
		this.errors = errors;
	}

	/**
	 * @param success
	 *            the success to set
	 */
	public void setSuccess(boolean success) {
		this.success = success;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "UpdateCardToPayRespDT [success=" + success + ", errors=" + errors + "]";
	}

}
