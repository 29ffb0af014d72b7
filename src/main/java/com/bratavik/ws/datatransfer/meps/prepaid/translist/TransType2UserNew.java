package com.bratavik.ws.datatransfer.meps.prepaid.translist;

/**
 * Plain class with no JAXB annotations; it holds the same six String fields as TransType2User,
 * without nillable or required rules, so nothing checks them.
 */
public class TransType2UserNew extends TransType2BaseNew {

	protected String tranAmou;

	protected String tranBillAmou;

	protected String tranBillCurr;

	protected String tranCode;

	protected String tranCurr;

	protected String tranDate;

	/**
	 * @return the tranAmou
	 */
	public String getTranAmou() {
		return tranAmou;
	}

	/**
	 * @return the tranBillAmou
	 */
	public String getTranBillAmou() {
		return tranBillAmou;
	}

	/**
	 * @return the tranBillCurr
	 */
	public String getTranBillCurr() {
		return tranBillCurr;
	}

	/**
	 * @return the tranCode
	 */
	public String getTranCode() {
		return tranCode;
	}

	/**
	 * @return the tranCurr
	 */
	public String getTranCurr() {
		return tranCurr;
	}

	/**
	 * @return the tranDate
	 */
	public String getTranDate() {
		return tranDate;
	}

	/**
	 * @param tranAmou
	 *            the tranAmou to set
	 */
	public void setTranAmou(final String tranAmou) {
		this.tranAmou = tranAmou;
	}

	/**
	 * @param tranBillAmou
	 *            the tranBillAmou to set
	 */
	public void setTranBillAmou(final String tranBillAmou) {
		this.tranBillAmou = tranBillAmou;
	}

	/**
	 * @param tranBillCurr
	 *            the tranBillCurr to set
	 */
	public void setTranBillCurr(final String tranBillCurr) {
		this.tranBillCurr = tranBillCurr;
	}

	/**
	 * @param tranCode
	 *            the tranCode to set
	 */
	public void setTranCode(final String tranCode) {
		this.tranCode = tranCode;
	}

	/**
	 * @param tranCurr
	 *            the tranCurr to set
	 */
	public void setTranCurr(final String tranCurr) {
		this.tranCurr = tranCurr;
	}

	/**
	 * @param tranDate
	 *            the tranDate to set
	 */
	public void setTranDate(final String tranDate) {
		this.tranDate = tranDate;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Fields print in the statementinquiry propOrder; a null field prints as the text null.
		return "TransType2UserNew [tranDate=" + tranDate + ", tranBillAmou=" + tranBillAmou + ", tranCurr=" + tranCurr
				+ ", tranCode=" + tranCode + ", tranAmou=" + tranAmou + ", tranBillCurr=" + tranBillCurr + "]";
	}

}
