/*
 * Holds eleven String fields for a payment, each with its own setter and none with a getter, so an
 * unset field stays null. The object is filled one field at a time in any order and is read only
 * through toString.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.RequestCommonDT;

/**
 * Submits a bill payment or a mobile recharge. Values are Strings passed through as given.
 */
public class PaymentSuccReqDT extends RequestCommonDT {

	/**
	 * Fixed serialization version: Java serialization compares it when reading an object back, so
	 * changing it makes earlier serialized copies of this class unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String accountNumber;
	private String billNickname;
	private String branchCode;
	private String companyId;
	private String dueAmount;
	private String invoceNum;
	private String requestNo;
	private String topupDesc;
	private String topupId;
	private String transactionAmount;
	private String transactionDate;

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBillNickname(String billNickname) {
		this.billNickname = billNickname;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setDueAmount(String dueAmount) {
		this.dueAmount = dueAmount;
	}

	public void setInvoceNum(String invoceNum) {
		this.invoceNum = invoceNum;
	}

	public void setRequestNo(String requestNo) {
		this.requestNo = requestNo;
	}

	public void setTopupDesc(String topupDesc) {
		this.topupDesc = topupDesc;
	}

	public void setTopupId(String topupId) {
		this.topupId = topupId;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	@Override
	public String toString() {
		// Lists all eleven fields in declaration order, with unset ones printed as the text null,
		// and ends with the inherited toString result under the label toString().
		return "PaymentSuccReqDT [accountNumber=" + accountNumber + ", billNickname=" + billNickname
				+ ", branchCode=" + branchCode + ", companyId=" + companyId + ", dueAmount=" + dueAmount + ", invoceNum="
				+ invoceNum + ", requestNo=" + requestNo + ", topupDesc=" + topupDesc + ", topupId=" + topupId
				+ ", transactionAmount=" + transactionAmount + ", transactionDate=" + transactionDate + ", toString()="
				+ super.toString() + "]";
	}

}
