package com.bratavik.ws.datatransfer.billspayment;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BillPaymentConfReqDT extends RequestCommonDT {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every value, including transactionAmount, is kept as text. This class does not check format
	 * or range.
	 */
	private String customerId;
	private String branchCode;
	private String companyCode;
	private String billNo;
	private String serviceCode;
	private String accountNo;
	private String transactionAmount;
	private String serviceId;
	private String cycNumVal;
	/**
	 * transPassword has a getter and setter but is left out of toString, so logging this request
	 * does not print it. Keep it out when adding fields there.
	 */
	private String transPassword;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * @return the accountNo
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * @return the billNo
	 */
	public String getBillNo() {
		return billNo;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * @return the companyCode
	 */
	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * @return the customerId
	 */
	public String getCustomerId() {
		return customerId;
	}

	/**
	 * @return the cycNumVal
	 */
	public String getCycNumVal() {
		return cycNumVal;
	}

	/**
	 * @return the serviceCode
	 */
	public String getServiceCode() {
		return serviceCode;
	}

	/**
	 * @return the serviceId
	 */
	public String getServiceId() {
		return serviceId;
	}

	/**
	 * @return the transPassword
	 */
	public String getTransPassword() {
		return transPassword;
	}

	/**
	 * @return the transactionAmount
	 */
	public String getTransactionAmount() {
		return transactionAmount;
	}

	/**
	 * @param accountNo
	 *            the accountNo to set
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * @param billNo
	 *            the billNo to set
	 */
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	/**
	 * @param branchCode
	 *            the branchCode to set
	 */
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @param companyCode
	 *            the companyCode to set
	 */
	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	/**
	 * @param customerId
	 *            the customerId to set
	 */
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	/**
	 * @param cycNumVal
	 *            the cycNumVal to set
	 */
	public void setCycNumVal(String cycNumVal) {
		this.cycNumVal = cycNumVal;
	}

	/**
	 * @param serviceCode
	 *            the serviceCode to set
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * @param serviceId
	 *            the serviceId to set
	 */
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	/**
	 * @param transPassword
	 *            the transPassword to set
	 */
	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	/**
	 * @param transactionAmount
	 *            the transactionAmount to set
	 */
	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	/**
	 * Fields are listed in a different order from their declaration, with customerId, serviceId
	 * and cycNumVal after the amount. Null fields print as "null".
	 */
	@Override
	public String toString() {
		return "BillPaymentConfReqDT [branchCode=" + branchCode + ", companyCode=" + companyCode + ", billNo=" + billNo
				+ ", serviceCode=" + serviceCode + ", accountNo=" + accountNo + ", transactionAmount="
				+ transactionAmount + ", customerId=" + customerId + ", serviceId=" + serviceId + ", cycNumVal="
				+ cycNumVal + "]";
	}

}
