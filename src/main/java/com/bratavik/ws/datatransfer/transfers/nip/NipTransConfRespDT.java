/*
 * Holds the answer to a transfer request: the charges (bank, VAT, company and total), the total
 * amount, a formatted transfer amount, customer and bank details, a reference number and a status
 * code, on top of the common response fields of ResponseCommonDT. All values are strings set
 * independently by whatever builds the response. Nothing here computes or checks one value from
 * another, so totalCharge and totalAmount match the single charges only if the producer sets them
 * that way.
 */
package com.bratavik.ws.datatransfer.transfers.nip;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class NipTransConfRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	/**
	 * totalAmount is not summed from the charge fields below; it holds whatever string was set.
	 */
	private String totalAmount;
	private String vatCharge;
	private String totalCharge;
	private String bankCharge;
	private String bankVerificationNumber;
	private String kycLevel;
	private String beneficiaryName;
	/**
	 * A status code of its own, stored beside the error fields inherited from ResponseCommonDT;
	 * the two are not linked here.
	 */
	private String wsStatusCode;
	private String debitIbanBban;
	private String natNum;
	private String custName;
	private String refNum;
	private String creditCurrencyDescription;
	private String debitCurrencyDescription;
	private String bankName;
	/**
	 * Already formatted display text; the class holds no raw numeric amount to format from.
	 */
	private String transferAmountFormatted;
	private String companyCharge;

	public String getBankCharge() {
		return bankCharge;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBankVerificationNumber() {
		return bankVerificationNumber;
	}

	/**
	 * Returns the beneficiary name the response was filled with, which need not equal any name
	 * sent in a request.
	 */
	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getCompanyCharge() {
		return companyCharge;
	}

	public String getCreditCurrencyDescription() {
		return creditCurrencyDescription;
	}

	public String getCustName() {
		return custName;
	}

	public String getDebitCurrencyDescription() {
		return debitCurrencyDescription;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getKycLevel() {
		return kycLevel;
	}

	public String getNatNum() {
		return natNum;
	}

	public String getRefNum() {
		return refNum;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTotalCharge() {
		return totalCharge;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
	}

	public String getVatCharge() {
		return vatCharge;
	}

	public String getWsStatusCode() {
		return wsStatusCode;
	}

	public void setBankCharge(String bankCharge) {
		this.bankCharge = bankCharge;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankVerificationNumber(String bankVerificationNumber) {
		this.bankVerificationNumber = bankVerificationNumber;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setCompanyCharge(String companyCharge) {
		this.companyCharge = companyCharge;
	}

	public void setCreditCurrencyDescription(String creditCurrencyDescription) {
		this.creditCurrencyDescription = creditCurrencyDescription;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setDebitCurrencyDescription(String debitCurrencyDescription) {
		this.debitCurrencyDescription = debitCurrencyDescription;
	}

	public void setDebitIbanBban(String debitIbanBban) {
		this.debitIbanBban = debitIbanBban;
	}

	public void setKycLevel(String kycLevel) {
		this.kycLevel = kycLevel;
	}

	public void setNatNum(String natNum) {
		this.natNum = natNum;
	}

	public void setRefNum(String refNum) {
		this.refNum = refNum;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalCharge(String totalCharge) {
		this.totalCharge = totalCharge;
	}

	public void setTransferAmountFormatted(String transferAmountFormatted) {
		this.transferAmountFormatted = transferAmountFormatted;
	}

	public void setVatCharge(String vatCharge) {
		this.vatCharge = vatCharge;
	}

	public void setWsStatusCode(String wsStatusCode) {
		this.wsStatusCode = wsStatusCode;
	}

	@Override
	public String toString() {
		// Prints all seventeen fields of this class, then the inherited super.toString(), so
		// customer name, national number, verification number and account data all appear in the
		// result.
		return "NipTransConfRespDT [transferAmountFormatted=" + transferAmountFormatted + ", bankName=" + bankName
				+ ", debitCurrencyDescription=" + debitCurrencyDescription + ", creditCurrencyDescription="
				+ creditCurrencyDescription + ", refNum=" + refNum + ", custName=" + custName + ", natNum=" + natNum
				+ ", debitIbanBban=" + debitIbanBban + ", wsStatusCode=" + wsStatusCode + ", beneficiaryName="
				+ beneficiaryName + ", kycLevel=" + kycLevel + ", bankVerificationNumber=" + bankVerificationNumber
				+ ", bankCharge=" + bankCharge + ", vatCharge=" + vatCharge + ", totalCharge=" + totalCharge
				+ ", totalAmount=" + totalAmount + ", companyCharge=" + companyCharge + ", toString()="
				+ super.toString() + "]";
	}

}
