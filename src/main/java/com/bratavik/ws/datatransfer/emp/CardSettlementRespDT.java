/*
 * Response for a settlement. It returns a formatted amount, currency code and description, company
 * code, an account number, two dates and an originating transaction id and sequence, next to the
 * inherited error code and message. All values are strings set one by one by the producer of the
 * response.
 */
package com.bratavik.ws.datatransfer.emp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class CardSettlementRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * traAmountFormat holds an amount already formatted as text. Nothing here keeps it consistent
	 * with currCode or currDesc.
	 */
	private String traAmountFormat, currDesc, currCode, companyCode, mxpAccNo, bnkDate, traDate, originTraId,
			originTraSeq;

	public String getBnkDate() {
		return bnkDate;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCurrCode() {
		return currCode;
	}

	public String getCurrDesc() {
		return currDesc;
	}

	public String getMxpAccNo() {
		return mxpAccNo;
	}

	public String getOriginTraId() {
		return originTraId;
	}

	public String getOriginTraSeq() {
		return originTraSeq;
	}

	public String getTraAmountFormat() {
		return traAmountFormat;
	}

	public String getTraDate() {
		return traDate;
	}

	public void setBnkDate(String bnkDate) {
		this.bnkDate = bnkDate;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	public void setMxpAccNo(String mxpAccNo) {
		this.mxpAccNo = mxpAccNo;
	}

	public void setOriginTraId(String originTraId) {
		this.originTraId = originTraId;
	}

	public void setOriginTraSeq(String originTraSeq) {
		this.originTraSeq = originTraSeq;
	}

	public void setTraAmountFormat(String traAmountFormat) {
		this.traAmountFormat = traAmountFormat;
	}

	public void setTraDate(String traDate) {
		this.traDate = traDate;
	}

	@Override
	public String toString() {
		// The string stops at traDate. originTraId, originTraSeq and the inherited error fields do
		// not appear in it, so they have to be read through their getters.
		return "CardSettlementRespDT [traAmountFormat=" + traAmountFormat + ", currDesc=" + currDesc + ", currCode="
				+ currCode + ", companyCode=" + companyCode + ", mxpAccNo=" + mxpAccNo + ", bnkDate=" + bnkDate
				+ ", traDate=" + traDate + "]";
	}

}
