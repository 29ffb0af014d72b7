/*
 * Carries the inputs of one transfer request as plain strings, on top of whatever RequestCommonDT
 * holds. These cover amounts, dates, accounts, charges, beneficiary and ordering-customer details,
 * and a transaction password. A caller fills it through the setters in any order, because no
 * setter reads or checks another field, and consumers read the values back through the getters.
 * Nothing here parses, trims or validates, so a blank, null or malformed value reaches the
 * consumer unchanged. toString prints every field but masks the password.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BLCTransferConfReqDT extends RequestCommonDT {

	/**
	 * Version stamp for Java serialization; it only matters if RequestCommonDT or an ancestor
	 * implements Serializable, since this class does not declare it itself.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every field is a String, including amounts, rates and dates, so no numeric range or date
	 * format is enforced here, and an unset field reads back as null.
	 */
	private String bankBenfCode;
	private String bankingDate;
	/**
	 * Amount fields (this one, paymentAmount, totalCharges, totalDebitAmount) keep the text
	 * exactly as set; this class never derives one from another, and any sum or comparison must
	 * parse them first.
	 */
	private String benefAmount;
	private String beneficiaryAddress;
	private String beneficiaryCountry;
	private String beneficiaryEmail;
	private String beneficiaryName;
	private String branchCode;
	private String chargeType;
	private String chargesCur;
	private String customerEmail;
	private String customerName;
	/**
	 * The same name is used in BLCTransferConfRespDT, so the two classes expose this value under
	 * matching getter and setter names.
	 */
	private String debIBanBBan;
	/**
	 * Named exchRate here but exRate in BLCTransferConfRespDT, so any mapping by property name
	 * will not pair these two.
	 */
	private String exchRate;
	private String fromAccount;
	/**
	 * fromDate and toDate are independent strings; nothing here checks that one precedes the
	 * other.
	 */
	private String fromDate;
	/**
	 * Four numbered lines for the ordering customer, each stored and printed separately; nothing
	 * joins them or checks that earlier lines are filled before later ones.
	 */
	private String ordCustNameAddress1;
	private String ordCustNameAddress2;
	private String ordCustNameAddress3;
	private String ordCustNameAddress4;
	private String ordCustOptCode;
	private String orderCustomerSwift;
	private String paymentAmount;
	private String remarks;
	/**
	 * The four remitInfo lines are likewise separate slots with no length limit or ordering
	 * enforced here.
	 */
	private String remitInfo1;
	private String remitInfo2;
	private String remitInfo3;
	private String remitInfo4;
	private String subsidiary;
	private String subsidiaryBranch;
	private String subsidiarySwift;
	private String toAccount;
	private String toDate;
	private String totalCharges;
	private String totalDebitAmount;
	/**
	 * getTransPassword returns this value unchanged; only toString replaces it with a mask.
	 */
	private String transPassword;
	private String transferCur;
	private String transferPurpose;
	private String transferType;

	public String getBankBenfCode() {
		return bankBenfCode;
	}

	public String getBankingDate() {
		return bankingDate;
	}

	public String getBenefAmount() {
		return benefAmount;
	}

	public String getBeneficiaryAddress() {
		return beneficiaryAddress;
	}

	public String getBeneficiaryCountry() {
		return beneficiaryCountry;
	}

	public String getBeneficiaryEmail() {
		return beneficiaryEmail;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getChargeType() {
		return chargeType;
	}

	public String getChargesCur() {
		return chargesCur;
	}

	public String getCustomerEmail() {
		return customerEmail;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDebIBanBBan() {
		return debIBanBBan;
	}

	public String getExchRate() {
		return exchRate;
	}

	public String getFromAccount() {
		return fromAccount;
	}

	public String getFromDate() {
		return fromDate;
	}

	public String getOrdCustNameAddress1() {
		return ordCustNameAddress1;
	}

	public String getOrdCustNameAddress2() {
		return ordCustNameAddress2;
	}

	public String getOrdCustNameAddress3() {
		return ordCustNameAddress3;
	}

	public String getOrdCustNameAddress4() {
		return ordCustNameAddress4;
	}

	public String getOrdCustOptCode() {
		return ordCustOptCode;
	}

	public String getOrderCustomerSwift() {
		return orderCustomerSwift;
	}

	public String getPaymentAmount() {
		return paymentAmount;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getRemitInfo1() {
		return remitInfo1;
	}

	public String getRemitInfo2() {
		return remitInfo2;
	}

	public String getRemitInfo3() {
		return remitInfo3;
	}

	public String getRemitInfo4() {
		return remitInfo4;
	}

	public String getSubsidiary() {
		return subsidiary;
	}

	public String getSubsidiaryBranch() {
		return subsidiaryBranch;
	}

	public String getSubsidiarySwift() {
		return subsidiarySwift;
	}

	public String getToAccount() {
		return toAccount;
	}

	public String getToDate() {
		return toDate;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public String getTransferCur() {
		return transferCur;
	}

	public String getTransferPurpose() {
		return transferPurpose;
	}

	public String getTransferType() {
		return transferType;
	}

	/**
	 * Setters overwrite the field with the argument as given, null included, and return void, so
	 * calls cannot be chained.
	 */
	public void setBankBenfCode(String bankBenfCode) {
		this.bankBenfCode = bankBenfCode;
	}

	public void setBankingDate(String bankingDate) {
		this.bankingDate = bankingDate;
	}

	public void setBenefAmount(String benefAmount) {
		this.benefAmount = benefAmount;
	}

	public void setBeneficiaryAddress(String beneficiaryAddress) {
		this.beneficiaryAddress = beneficiaryAddress;
	}

	public void setBeneficiaryCountry(String beneficiaryCountry) {
		this.beneficiaryCountry = beneficiaryCountry;
	}

	public void setBeneficiaryEmail(String beneficiaryEmail) {
		this.beneficiaryEmail = beneficiaryEmail;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public void setChargesCur(String chargesCur) {
		this.chargesCur = chargesCur;
	}

	public void setCustomerEmail(String customerEmail) {
		this.customerEmail = customerEmail;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
	 * Stores the value under the same odd capitalisation as the field, so property names derived
	 * from it are debIBanBBan.
	 */
	public void setDebIBanBBan(String debIBanBBan) {
		this.debIBanBBan = debIBanBBan;
	}

	public void setExchRate(String exchRate) {
		this.exchRate = exchRate;
	}

	public void setFromAccount(String fromAccount) {
		this.fromAccount = fromAccount;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public void setOrdCustNameAddress1(String ordCustNameAddress1) {
		this.ordCustNameAddress1 = ordCustNameAddress1;
	}

	public void setOrdCustNameAddress2(String ordCustNameAddress2) {
		this.ordCustNameAddress2 = ordCustNameAddress2;
	}

	public void setOrdCustNameAddress3(String ordCustNameAddress3) {
		this.ordCustNameAddress3 = ordCustNameAddress3;
	}

	public void setOrdCustNameAddress4(String ordCustNameAddress4) {
		this.ordCustNameAddress4 = ordCustNameAddress4;
	}

	public void setOrdCustOptCode(String ordCustOptCode) {
		this.ordCustOptCode = ordCustOptCode;
	}

	public void setOrderCustomerSwift(String orderCustomerSwift) {
		this.orderCustomerSwift = orderCustomerSwift;
	}

	public void setPaymentAmount(String paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setRemitInfo1(String remitInfo1) {
		this.remitInfo1 = remitInfo1;
	}

	public void setRemitInfo2(String remitInfo2) {
		this.remitInfo2 = remitInfo2;
	}

	public void setRemitInfo3(String remitInfo3) {
		this.remitInfo3 = remitInfo3;
	}

	public void setRemitInfo4(String remitInfo4) {
		this.remitInfo4 = remitInfo4;
	}

	public void setSubsidiary(String subsidiary) {
		this.subsidiary = subsidiary;
	}

	public void setSubsidiaryBranch(String subsidiaryBranch) {
		this.subsidiaryBranch = subsidiaryBranch;
	}

	public void setSubsidiarySwift(String subsidiarySwift) {
		this.subsidiarySwift = subsidiarySwift;
	}

	public void setToAccount(String toAccount) {
		this.toAccount = toAccount;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTotalDebitAmount(String totalDebitAmount) {
		this.totalDebitAmount = totalDebitAmount;
	}

	/**
	 * Stores the reference as passed; calling with null makes toString print transPassword=null
	 * instead of the mask.
	 */
	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setTransferCur(String transferCur) {
		this.transferCur = transferCur;
	}

	public void setTransferPurpose(String transferPurpose) {
		this.transferPurpose = transferPurpose;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}

	/**
	 * Builds a single line listing every field, in an order different from the declarations.
	 * String concatenation renders each unset field as the word null.
	 */
	@Override
	public String toString() {
		// The ternary masks the password: for "abc123" or even "" the output reads
		// transPassword=****, and for null it reads transPassword=null, so the text shows only
		// whether a password was set. The trailing toString()= part embeds RequestCommonDT's own
		// toString output.
		return "BLCTransferConfReqDT [branchCode=" + branchCode + ", beneficiaryCountry=" + beneficiaryCountry
				+ ", fromAccount=" + fromAccount + ", transferCur=" + transferCur + ", chargesCur=" + chargesCur
				+ ", paymentAmount=" + paymentAmount + ", toAccount=" + toAccount + ", beneficiaryName="
				+ beneficiaryName + ", beneficiaryEmail=" + beneficiaryEmail + ", subsidiaryBranch="
				+ subsidiaryBranch + ", chargeType=" + chargeType + ", remarks=" + remarks + ", subsidiarySwift="
				+ subsidiarySwift + ", subsidiary=" + subsidiary + ", bankBenfCode=" + bankBenfCode + ", remitInfo1="
				+ remitInfo1 + ", remitInfo2=" + remitInfo2 + ", remitInfo3=" + remitInfo3 + ", remitInfo4="
				+ remitInfo4 + ", customerName=" + customerName + ", customerEmail=" + customerEmail + ", transferType="
				+ transferType + ", exchRate=" + exchRate + ", transferPurpose=" + transferPurpose + ", totalCharges="
				+ totalCharges + ", totalDebitAmount=" + totalDebitAmount + ", transPassword="
				+ (transPassword == null ? null : "****")
				+ ", beneficiaryAddress=" + beneficiaryAddress + ", bankingDate=" + bankingDate
				+ ", ordCustNameAddress1=" + ordCustNameAddress1 + ", ordCustNameAddress2=" + ordCustNameAddress2
				+ ", ordCustNameAddress3=" + ordCustNameAddress3 + ", ordCustNameAddress4=" + ordCustNameAddress4
				+ ", orderCustomerSwift=" + orderCustomerSwift + ", ordCustOptCode=" + ordCustOptCode + ", debIBanBBan="
				+ debIBanBBan + ", benefAmount=" + benefAmount + ", fromDate=" + fromDate + ", toDate=" + toDate
				+ ", toString()=" + super.toString() + "]";
	}

	
}
