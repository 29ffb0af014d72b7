/*
 * One transaction line held as text: dates, remarks, debit, credit and transaction amounts, a
 * running balance, a document number and a further transaction date. setStructableAttributes fills
 * the object from a positional Object array, turning each non-null element into a string and
 * replacing commas with dots in the amount, balance, document-number and last date fields; the
 * other setters store values unchanged.
 */
package com.bratavik.ws.datatransfer.transaction;

import java.io.Serializable;

public class TransactionDT implements Serializable {


	private static final long serialVersionUID = 1L;

	

	private String transactionDate;
	private String theDate;
	private String remarks;

	private String debitAmount;
	private String creditAmount;
	private String transactionAmount;
	private String orgTraAmtValue;
	private String transactionCrnBal;
	
	private String docNum;
	private String actTransactionDate;
	
	

	public String getActTransactionDate() {
		return actTransactionDate;
	}

	

	public String getCreditAmount() {
		return creditAmount;
	}

	

	public String getDebitAmount() {
		return debitAmount;
	}

	

	
	public String getDocNum() {
		return docNum;
	}

	public String getOrgTraAmtValue() {
		return orgTraAmtValue;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getTheDate() {
		return theDate;
	}

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public String getTransactionCrnBal() {
		return transactionCrnBal;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public void setActTransactionDate(String actTransactionDate) {
		this.actTransactionDate = actTransactionDate;
	}
	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
	}

	

	public void setDocNum(String docNum) {
		this.docNum = docNum;
	}

	public void setOrgTraAmtValue(String orgTraAmtValue) {
		this.orgTraAmtValue = orgTraAmtValue;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	
	

	/**
	 * The array must hold at least 16 elements, since index 15 is read; a shorter array throws
	 * ArrayIndexOutOfBoundsException and a null array a NullPointerException. Indexes 1, 2, 7, 8,
	 * 10 and 11 are never read, and a null element leaves its field null.
	 */
	public void setStructableAttributes(Object[] structAttributes) {
		this.setTransactionDate(structAttributes[0]==null?null:structAttributes[0].toString());
		// Remarks and theDate are converted with toString only, so any commas in them are kept.
		this.setRemarks(structAttributes[3]==null?null:structAttributes[3].toString());
		this.setTheDate(structAttributes[4]==null?null:structAttributes[4].toString());
		// replaceAll with a comma pattern changes every comma, so an element printing as 12,50 is
		// stored as 12.50.
		this.setDebitAmount(structAttributes[5]==null?null:structAttributes[5].toString().replaceAll(",","."));
		this.setCreditAmount(structAttributes[6]==null?null:structAttributes[6].toString().replaceAll(",","."));
		this.setTransactionAmount(structAttributes[9]==null?null:structAttributes[9].toString().replaceAll(",","."));
		this.setOrgTraAmtValue(structAttributes[12]==null?null:structAttributes[12].toString().replaceAll(",","."));
		this.setTransactionCrnBal(structAttributes[13]==null?null:structAttributes[13].toString().replaceAll(",","."));
		this.setDocNum(structAttributes[14]==null?null:structAttributes[14].toString().replaceAll(",","."));
		this.setActTransactionDate(structAttributes[15]!=null?structAttributes[15].toString().replaceAll(",","."):null);
		// Runs after index 9 has been stored and overwrites transactionAmount with the balance
		// taken from index 13, so the value read from index 9 does not survive this method.
		this.setTransactionAmount(getTransactionCrnBal());
	}

	public void setTheDate(String theDate) {
		this.theDate = theDate;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionCrnBal(String transactionCrnBal) {

		this.transactionCrnBal = transactionCrnBal;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	@Override
	public String toString() {
		return "TransactionDT [transactionDate=" + transactionDate + ", theDate=" + theDate + ", remarks=" + remarks
				+ ", debitAmount=" + debitAmount + ", creditAmount=" + creditAmount + ", transactionAmount="
				+ transactionAmount + ", orgTraAmtValue=" + orgTraAmtValue + ", transactionCrnBal=" + transactionCrnBal
				+ ", docNum=" + docNum + ", actTransactionDate=" + actTransactionDate + "]";
	}
	
	

}
