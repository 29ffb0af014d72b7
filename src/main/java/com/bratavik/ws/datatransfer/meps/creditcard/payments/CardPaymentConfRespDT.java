package com.bratavik.ws.datatransfer.meps.creditcard.payments;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Response to the payment confirmation. The rate and both amounts arrive as text, so any
 * arithmetic on them needs parsing first.
 */
public class CardPaymentConfRespDT extends ResponseCommonDT {
	
	private static final long serialVersionUID = 1L;

	private String fromCurrCode;

	private String toCurrCode;

	/**
	 * cxrRate, debitAmt and targitAmt are independent strings, and setting one never recomputes
	 * the others.
	 */
	private String cxrRate;

	private String debitAmt;

	private String targitAmt;

	/**
	 * debIbanNo and creditAcc pass through unchanged, with no format check made here.
	 */
	private String debIbanNo;

	private String creditAcc;

	private String traPass;

	/**
	 * @return the creditAcc
	 */
	public String getCreditAcc() {
		return creditAcc;
	}

	/**
	 * @return the cxrRate
	 */
	public String getCxrRate() {
		return cxrRate;
	}

	/**
	 * @return the debIbanNo
	 */
	public String getDebIbanNo() {
		return debIbanNo;
	}

	/**
	 * @return the debitAmt
	 */
	public String getDebitAmt() {
		return debitAmt;
	}

	/**
	 * @return the fromCurrCode
	 */
	public String getFromCurrCode() {
		return fromCurrCode;
	}

	/**
	 * @return the targitAmt
	 */
	public String getTargitAmt() {
		return targitAmt;
	}

	/**
	 * @return the toCurrCode
	 */
	public String getToCurrCode() {
		return toCurrCode;
	}

	/**
	 * @return the traPass
	 */
	public String getTraPass() {
		return traPass;
	}

	/**
	 * @param creditAcc
	 *            the creditAcc to set
	 */
	public void setCreditAcc(String creditAcc) {
		this.creditAcc = creditAcc;
	}

	/**
	 * @param cxrRate
	 *            the cxrRate to set
	 */
	public void setCxrRate(String cxrRate) {
		this.cxrRate = cxrRate;
	}

	/**
	 * @param debIbanNo
	 *            the debIbanNo to set
	 */
	public void setDebIbanNo(String debIbanNo) {
		this.debIbanNo = debIbanNo;
	}

	/**
	 * @param debitAmt
	 *            the debitAmt to set
	 */
	public void setDebitAmt(String debitAmt) {
		this.debitAmt = debitAmt;
	}

	/**
	 * @param fromCurrCode
	 *            the fromCurrCode to set
	 */
	public void setFromCurrCode(String fromCurrCode) {
		this.fromCurrCode = fromCurrCode;
	}

	/**
	 * @param targitAmt
	 *            the targitAmt to set
	 */
	public void setTargitAmt(String targitAmt) {
		this.targitAmt = targitAmt;
	}

	/**
	 * @param toCurrCode
	 *            the toCurrCode to set
	 */
	public void setToCurrCode(String toCurrCode) {
		this.toCurrCode = toCurrCode;
	}

	/**
	 * @param traPass
	 *            the traPass to set
	 */
	public void setTraPass(String traPass) {
		this.traPass = traPass;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints the error message and code through the inherited getters rather than
		// super.toString(), and leaves out traPass.
		return "CardPaymentConfRespDT [fromCurrCode=" + fromCurrCode + ", toCurrCode=" + toCurrCode + ", cxrRate="
				+ cxrRate + ", debitAmt=" + debitAmt + ", targitAmt=" + targitAmt + ", debIbanNo=" + debIbanNo
				+ ", creditAcc=" + creditAcc + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()="
				+ getErrorCode() + "]";
	}
}
