/*
 * Holds the reference key, sequence and two dates returned for a local transfer, next to the
 * fields of ResponseCommonDT. The getters for traSeq, traDate and bnkDate turn null into an empty
 * string, while getOutRefKey and toString return or print null as it is.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class TransLocalSuccRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String outRefKey;
	private String traSeq;
	private String traDate;
	private String bnkDate;

	public String getBnkDate() {
		// new String() yields a fresh empty string each call; it compares equal to "" with equals,
		// but it is a different object from "".
		return bnkDate == null ? new String() : bnkDate;
	}

	public String getOutRefKey() {
		return outRefKey;
	}

	public String getTraDate() {
		return traDate == null ? new String() : traDate;
	}

	public String getTraSeq() {
		return traSeq == null ? new String() : traSeq;
	}

	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}

	public void setOutRefKey(String outRefKey) {
		this.outRefKey = outRefKey;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	public void setTraSeq(String traSeq) {
		this.traSeq = traSeq;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, so unset values print as
		// "null" here even though the getters would return "".
		return "TransLocalSuccRespDT [outRefKey=" + outRefKey + ", traSeq=" + traSeq + ", traDate=" + traDate
				+ ", bnkDate=" + bnkDate + ", toString()=" + super.toString() + "]";
	}

}
