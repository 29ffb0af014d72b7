/*
 * A bill-payment request built on RequestCommonDT. It holds the paying account and IBAN, four text
 * arrays for biller names, service names, cid numbers and bill amounts, a list of direct-payment
 * beneficiaries, a transaction password, and custom fields. Apart from toString, every method only
 * stores or returns a field. toString prints the arrays element by element, hides the password and
 * adds the inherited text at the end.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FawateerPaymentReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;

	private String paymentAccountNumber;
	/**
	 * Arrays are stored and returned by reference, so changing an element after the setter call
	 * also changes this request.
	 */
	private String[] billersNamesArray;
	private String[] servicesNamesArray;
	private String[] cidNumbersArray;
	private String[] billsAmountsArray;
	/**
	 * Starts empty, so getAllDirectPayment returns a list unless setAllDirectPayment(null) was
	 * called. By contrast, allCustFieldsDet stays null until it is set.
	 */
	private List<FawateerBenefDT> allDirectPayment = new ArrayList<FawateerBenefDT>();
	/**
	 * Kept as plain text in the object; toString is the only place it is hidden.
	 */
	private String transPassword;
	private String branchCode;
	private String paymentIban;
	private String billerName;
	private String ordCustNameAndAdd;
	private String altCurCode;
	private String amtBillEnteredByTheCust;
	private String amtValuesSelectedByTheCust;
	private String wsUrl;
	private List<FawateerCustomField> allCustFieldsDet;
	
	
	
	
	public FawateerPaymentReqDT() {
		super();
	}
	
	public List<FawateerCustomField> getAllCustFieldsDet() {
		return allCustFieldsDet;
	}

	public List<FawateerBenefDT> getAllDirectPayment() {
		return allDirectPayment;
	}

	public String getAltCurCode() {
		return altCurCode;
	}

	public String getAmtBillEnteredByTheCust() {
		return amtBillEnteredByTheCust;
	}

	public String getAmtValuesSelectedByTheCust() {
		return amtValuesSelectedByTheCust;
	}

	public String getBillerName() {
		return billerName;
	}

	public String[] getBillersNamesArray() {
		return billersNamesArray;
	}

	public String[] getBillsAmountsArray() {
		return billsAmountsArray;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String[] getCidNumbersArray() {
		return cidNumbersArray;
	}

	public String getOrdCustNameAndAdd() {
		return ordCustNameAndAdd;
	}

	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}

	public String getPaymentIban() {
		return paymentIban;
	}

	public String[] getServicesNamesArray() {
		return servicesNamesArray;
	}

	public String getTransPassword() {
		return transPassword;
	}

	public String getWsUrl() {
		return wsUrl;
	}

	public void setAllCustFieldsDet(List<FawateerCustomField> allCustFieldsDet) {
		this.allCustFieldsDet = allCustFieldsDet;
	}

	public void setAllDirectPayment(List<FawateerBenefDT> allDirectPayment) {
		this.allDirectPayment = allDirectPayment;
	}

	public void setAltCurCode(String altCurCode) {
		this.altCurCode = altCurCode;
	}

	public void setAmtBillEnteredByTheCust(String amtBillEnteredByTheCust) {
		this.amtBillEnteredByTheCust = amtBillEnteredByTheCust;
	}

	public void setAmtValuesSelectedByTheCust(String amtValuesSelectedByTheCust) {
		this.amtValuesSelectedByTheCust = amtValuesSelectedByTheCust;
	}

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setBillersNamesArray(String[] billersNamesArray) {
		this.billersNamesArray = billersNamesArray;
	}

	public void setBillsAmountsArray(String[] billsAmountsArray) {
		this.billsAmountsArray = billsAmountsArray;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setCidNumbersArray(String[] cidNumbersArray) {
		this.cidNumbersArray = cidNumbersArray;
	}

	public void setOrdCustNameAndAdd(String ordCustNameAndAdd) {
		this.ordCustNameAndAdd = ordCustNameAndAdd;
	}

	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}

	public void setPaymentIban(String paymentIban) {
		this.paymentIban = paymentIban;
	}

	public void setServicesNamesArray(String[] servicesNamesArray) {
		this.servicesNamesArray = servicesNamesArray;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}

	public void setWsUrl(String wsUrl) {
		this.wsUrl = wsUrl;
	}

	@Override
	public String toString() {
		// Arrays.toString prints each element, or "null" for a missing array. The password appears
		// as "****" when set and "null" when not, so this text never contains it. The list fields
		// print through their elements' own toString, and super.toString() adds the inherited
		// fields last.
		return "FawateerPaymentReqDT [paymentAccountNumber=" + paymentAccountNumber + ", billersNamesArray="
				+ Arrays.toString(billersNamesArray) + ", servicesNamesArray=" + Arrays.toString(servicesNamesArray)
				+ ", cidNumbersArray=" + Arrays.toString(cidNumbersArray) + ", billsAmountsArray="
				+ Arrays.toString(billsAmountsArray) + ", allDirectPayment=" + allDirectPayment + ", transPassword="
				+ (transPassword == null ? null : "****") + ", branchCode=" + branchCode + ", paymentIban=" + paymentIban + ", billerName="
				+ billerName + ", ordCustNameAndAdd=" + ordCustNameAndAdd + ", altCurCode=" + altCurCode
				+ ", amtBillEnteredByTheCust=" + amtBillEnteredByTheCust + ", amtValuesSelectedByTheCust="
				+ amtValuesSelectedByTheCust + ", wsUrl=" + wsUrl + ", allCustFieldsDet=" + allCustFieldsDet
				+ ", toString()=" + super.toString() + "]";
	}
}
