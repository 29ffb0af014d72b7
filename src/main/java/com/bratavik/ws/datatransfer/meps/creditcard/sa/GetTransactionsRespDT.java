package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.List;

/**
 * Transaction list response. success defaults to false and both lists to null until set.
 */
public class GetTransactionsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	private List<TransactionsDT> allTransactions;
	private boolean success;
	/**
	 * Errors here are plain strings, not the ErrorsDT objects used by the card list response.
	 */
	private List<String> errors;

	/**
	 * @return the allTransactions
	 */
	public List<TransactionsDT> getAllTransactions() {
		return allTransactions;
	}

	/**
	 * @return the errors
	 */
	public List<String> getErrors() {
		return errors;
	}

	/**
	 * @return the success
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * @param allTransactions
	 *            the allTransactions to set
	 */
	public void setAllTransactions(List<TransactionsDT> allTransactions) {
		this.allTransactions = allTransactions;
	}

	/**
	 * @param errors
	 *            the errors to set
	 */
	public void setErrors(List<String> errors) {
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
		// Appends the inherited response text after this class's own fields.
		return "GetTransactionsRespDT [allTransactions=" + allTransactions + ", success=" + success + ", errors="
				+ errors + ", toString()=" + super.toString() + "]";
	}

}
