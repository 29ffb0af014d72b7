/*
 * Holds an image upload request: the raw image bytes plus string details (account, service,
 * reference, company, payment, cheque-book and beneficiary values) on top of the common request
 * fields inherited from RequestCommonDT. Callers fill it through the setters and read it back
 * through the getters in any order. No method checks, parses or converts a value, so amounts,
 * counts and ids all stay plain strings, and null is accepted everywhere. Beyond storage, the only
 * behaviour is a log string that leaves the image bytes out.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class UploadImgReqDT extends RequestCommonDT {

	/**
	 * Java serialization compares this id when reading an instance back, so changing it makes
	 * earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Held as the caller's array reference; nothing copies it on the way in or out.
	 */
	private byte[] byteImgArray;
	private String nextAttID;
	private String path;
	private String accountNo;
	private String serviceId;
	private String refNum;
	private String compCode;
	private String compDesc;
	private String paymantId;
	private String receiverName;
	/**
	 * Commission, payment amount and cheque-book count are strings like every other field here, so
	 * a value such as "1,500.00" passes through untouched and any numeric handling happens
	 * elsewhere.
	 */
	private String commission;
	private String paymentAmount;
	private String branchCode;
	private String noOfChequeBook;
	private String payTypeDesc;
	private String insTypeDesc;
	private String cheqTypeDesc;
	private String benefName;

	public String getAccountNo() {
		return accountNo;
	}

	public String getBenefName() {
		return benefName;
	}

	public String getBranchCode() {
		return branchCode;
	}

	/**
	 * Returns the stored array itself, so writes into the returned array change this request's
	 * image too.
	 */
	public byte[] getByteImgArray() {
		return byteImgArray;
	}

	public String getCheqTypeDesc() {
		return cheqTypeDesc;
	}

	public String getCommission() {
		return commission;
	}

	public String getCompCode() {
		return compCode;
	}

	public String getCompDesc() {
		return compDesc;
	}

	public String getInsTypeDesc() {
		return insTypeDesc;
	}

	public String getNextAttID() {
		return nextAttID;
	}

	public String getNoOfChequeBook() {
		return noOfChequeBook;
	}

	public String getPath() {
		return path;
	}

	public String getPayTypeDesc() {
		return payTypeDesc;
	}

	public String getPaymantId() {
		return paymantId;
	}

	public String getPaymentAmount() {
		return paymentAmount;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getRefNum() {
		return refNum;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBenefName(String benefName) {
		this.benefName = benefName;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * Stores the reference, not a copy: if the caller reuses or clears its buffer after this call,
	 * the request's image changes with it.
	 */
	public void setByteImgArray(byte[] byteImgArray) {
		this.byteImgArray = byteImgArray;
	}

	public void setCheqTypeDesc(String cheqTypeDesc) {
		this.cheqTypeDesc = cheqTypeDesc;
	}

	public void setCommission(String commission) {
		this.commission = commission;
	}

	public void setCompCode(String compCode) {
		this.compCode = compCode;
	}

	public void setCompDesc(String compDesc) {
		this.compDesc = compDesc;
	}

	public void setInsTypeDesc(String insTypeDesc) {
		this.insTypeDesc = insTypeDesc;
	}

	public void setNextAttID(String nextAttID) {
		this.nextAttID = nextAttID;
	}

	public void setNoOfChequeBook(String noOfChequeBook) {
		this.noOfChequeBook = noOfChequeBook;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setPayTypeDesc(String payTypeDesc) {
		this.payTypeDesc = payTypeDesc;
	}

	public void setPaymantId(String paymantId) {
		this.paymantId = paymantId;
	}

	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		// Prints a fixed run of dots in place of the byte array, so the image content never
		// reaches the string. Only nextAttID, path, accountNo, serviceId and refNum appear; the
		// other fields and all inherited fields are left out, so a log line from here cannot show
		// a payment amount or beneficiary.
		return "UploadImgReqDT [byteImgArray=" + ".................." + ", nextAttID=" + nextAttID + ", path=" + path
				+ ", accountNo=" + accountNo + ", serviceId=" + serviceId + ", refNum=" + refNum + "]";
	}

}
