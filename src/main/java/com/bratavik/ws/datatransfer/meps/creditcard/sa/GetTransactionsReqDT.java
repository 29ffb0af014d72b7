package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Transaction filter request. The bounds are boxed, so an unset bound stays null rather than zero.
 */
public class GetTransactionsReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * minPoints and maxPoints are not checked against each other, so a min above the max passes
	 * through as given.
	 */
	private Integer minPoints;
	private Integer maxPoints;
	/**
	 * Dates are passed as text, with no format check and no check that fromDate precedes toDate.
	 */
	private String fromDate;
	private String toDate;
	/**
	 * transactionType is an Integer, so leaving it unset gives null, which differs from every
	 * numeric type.
	 */
	private Integer transactionType;
	private String key;
	private String virtualAccount;

	/**
	 * @return the fromDate
	 */
	public String getFromDate() {
		return fromDate;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @return the maxPoints
	 */
	public Integer getMaxPoints() {
		return maxPoints;
	}

	/**
	 * @return the minPoints
	 */
	public Integer getMinPoints() {
		return minPoints;
	}

	/**
	 * @return the toDate
	 */
	public String getToDate() {
		return toDate;
	}

	/**
	 * @return the transactionType
	 */
	public Integer getTransactionType() {
		return transactionType;
	}

	/**
	 * @return the virtualAccount
	 */
	public String getVirtualAccount() {
		return virtualAccount;
	}

	/**
	 * @param fromDate
	 *            the fromDate to set
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * @param key
	 *            the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @param maxPoints
	 *            the maxPoints to set
	 */
	public void setMaxPoints(Integer maxPoints) {
		this.maxPoints = maxPoints;
	}

	/**
	 * @param minPoints
	 *            the minPoints to set
	 */
	public void setMinPoints(Integer minPoints) {
		this.minPoints = minPoints;
	}

	/**
	 * @param toDate
	 *            the toDate to set
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	/**
	 * @param transactionType
	 *            the transactionType to set
	 */
	public void setTransactionType(Integer transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * @param virtualAccount
	 *            the virtualAccount to set
	 */
	public void setVirtualAccount(String virtualAccount) {
		this.virtualAccount = virtualAccount;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Includes every field, key and virtualAccount among them, followed by the inherited
		// request text.
		return "GetTransactionsReqDT [minPoints=" + minPoints + ", maxPoints=" + maxPoints + ", fromDate=" + fromDate
				+ ", toDate=" + toDate + ", transactionType=" + transactionType + ", key=" + key + ", virtualAccount="
				+ virtualAccount + ", toString()=" + super.toString() + "]";
	}


}
