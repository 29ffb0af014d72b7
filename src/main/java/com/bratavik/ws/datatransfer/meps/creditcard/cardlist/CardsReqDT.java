package com.bratavik.ws.datatransfer.meps.creditcard.cardlist;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * 
 * Request to get a customer's card list
 *
 */

public class CardsReqDT extends RequestCommonDT {

	/**
	 * Kept at 1 so that serialized instances stay readable while it is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All filters start as null and are stored exactly as given; this class does no trimming,
	 * validation or cross-checking between them.
	 */
	private String branchCode;
	private String cardType;
	private String status;
	private String pmaskPan;
	private String cardNumber;

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the cardNumber
	 */
	public String getCardNumber() {
		return cardNumber;
	}

	/**
	 * @return the cardType
	 */
	public String getCardType() {
		return cardType;
	}

	/**
	 * @return the pmaskPan
	 */
	public String getPmaskPan() {
		return pmaskPan;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(final String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param cardNumber
	 *            the cardNumber to set
	 */
	public void setCardNumber(final String cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * @param cardType
	 *            the cardType to set
	 */
	public void setCardType(final String cardType) {
		this.cardType = cardType;
	}

	/**
	 * @param pmaskPan
	 *            the pmaskPan to set
	 */
	public void setPmaskPan(final String pmaskPan) {
		this.pmaskPan = pmaskPan;
	}

	/**
	 * @param status
	 *            the status to set
	 */
	public void setStatus(final String status) {
		this.status = status;
	}

	@Override
	public String toString() {
		// Appends the parent's toString() output after the fields of this class.
		return "CardsReqDT [branchCode=" + branchCode + ", cardType=" + cardType + ", status=" + status + ", pmaskPan="
				+ pmaskPan + ", cardNumber=" + cardNumber + ", toString()=" + super.toString() + "]";
	}

}
