/*
 * Response for a credit card settlement that carries the transaction sequence, transaction and
 * bank dates, and the originating transaction id and sequence. These sit alongside the error code
 * and message inherited from ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.settlement;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CreditCardSetRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;

	private String bnkDate;
	private String originTraId;
	private String originTraSeq;
	private String traDate;
	private String traSeq;

	// ---------------------- Getters ----------------------
	public String getBnkDate() {
		// Returns an empty string instead of null when bnkDate was never set, so callers can use
		// the result without a null check. getTraDate and getTraSeq follow the same rule.
		return bnkDate == null ? new String() : bnkDate;
	}

	public String getOriginTraId() {
		// Unlike the date and sequence getters, this returns null when the value is unset;
		// getOriginTraSeq behaves the same way.
		return originTraId;
	}

	public String getOriginTraSeq() {
		return originTraSeq;
	}

	public String getTraDate() {
		return traDate == null ? new String() : traDate;
	}

	public String getTraSeq() {
		return traSeq == null ? new String() : traSeq;
	}

	// ---------------------- Setters ----------------------
	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}

	public void setOriginTraId(String originTraId) {
		this.originTraId = originTraId;
	}

	public void setOriginTraSeq(String originTraSeq) {
		this.originTraSeq = originTraSeq;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so an unset traSeq prints as null here even though getTraSeq
		// would return an empty string.
		return "CreditCardSetRespDT [traSeq=" + traSeq + ", traDate=" + traDate + ", bnkDate=" + bnkDate + ", originTraId=" + originTraId + ", originTraSeq="
				+ originTraSeq + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
