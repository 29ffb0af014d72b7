/*
 * Wraps a list of TransactionDT rows together with the error code and message from
 * ResponseCommonDT. The list is created lazily, so addTransactionDt works on a fresh object, and
 * toString prints null until the list is first accessed.
 */
package com.bratavik.ws.datatransfer.transaction;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class TransactionRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<TransactionDT> transactionDt;

	/**
	 * add element to transactionDt
	 * 
	 * @param value
	 */

	public void addTransactionDt(TransactionDT value) {
		this.getTransactionDt().add(value);
	}

	/**
	 * Get elements from transactionDt
	 * 
	 * @return
	 */

	public List<TransactionDT> getTransactionDt() {
		if (this.transactionDt == null) {
			this.transactionDt = new ArrayList<>();
		}
		return transactionDt;
	}

	@Override
	public String toString() {
		return "TransactionRespDT [transactionDt=" + transactionDt + ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}

}
