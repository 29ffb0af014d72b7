/*
 * Bean extending RequestCommonDT that carries several groups of fields. These are biller and
 * service ids, the customer-entered cid value with its type code, format and mask, and amount
 * fields as Strings. It also holds a list of FawateerCustomField entries, out-prefixed String and
 * String[] fields, and a FawateerInqResp. Most accessors read or write a field directly without
 * checks. Only the custom-field list is created lazily by its getter, and the inquiry response is
 * the one field built at construction. toString renders every field and appends the inherited
 * string.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ValidateQuickPaymentReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	private String amtValues;
	private String billerId;
	private String serviceId;
	private String cidValueEnteredByTheCust;
	private String cidTypeCode;
	private String cidFormat;
	private String cidMask;
	private String listOfValue;
	/**
	 * Stays null until getAllfawateerCustomField or its setter runs. toString reads the field
	 * itself, so an untouched list prints as "null" rather than "[]".
	 */
	private List<FawateerCustomField> allfawateerCustomField;
	private String paymentAccountNumber;
	private String amtBillEnteredByTheCust;
	private String outDataErrorMsg;
	private String outBillerName;
	private String outServiceName;
	private String outFieldValue;
	private String amtValuesSelectedByTheCust;
	private String maxAmtRecAmt;
	private String minAmtRecAmt;
	private String amtRules;
	/**
	 * The four String[] fields are stored and returned by reference. Changing an element of a
	 * returned array, or of the array passed to a setter, changes this object's state too.
	 */
	private String[] outArrayBillerName;
	private String[] outArrayServiceName;
	private String[] outArrayCidNumber;
	private String[] outArrayBillAmount;
	/**
	 * Created eagerly, so getFawateerInqResp returns a non-null object on a fresh instance. It
	 * only becomes null if setFawateerInqResp(null) is called.
	 */
	private FawateerInqResp fawateerInqResp = new FawateerInqResp();
	
	/**
	 * Goes through the getter so that the first add creates the list. If setAllfawateerCustomField
	 * installed a list that rejects add, such as one from List.of, this call throws
	 * UnsupportedOperationException.
	 */
	public void addAllfawateerCustomField(FawateerCustomField fawateerCustomField) {
		getAllfawateerCustomField().add(fawateerCustomField);
	}

	/**
	 * Creates an ArrayList on the first call and then returns that same live list. Callers' adds
	 * and removes therefore change this object, and no copy is made.
	 */
	public List<FawateerCustomField> getAllfawateerCustomField() {
		if (allfawateerCustomField == null) {
			allfawateerCustomField = new ArrayList<>();
		}

		return allfawateerCustomField;

	}

	public String getAmtBillEnteredByTheCust() {
		return amtBillEnteredByTheCust;
	}

	public String getAmtRules() {
		return amtRules;
	}

	public String getAmtValues() {
		return amtValues;
	}

	public String getAmtValuesSelectedByTheCust() {
		return amtValuesSelectedByTheCust;
	}

	public String getBillerId() {
		return billerId;
	}

	public String getCidFormat() {
		return cidFormat;
	}

	public String getCidMask() {
		return cidMask;
	}

	public String getCidTypeCode() {
		return cidTypeCode;
	}

	public String getCidValueEnteredByTheCust() {
		return cidValueEnteredByTheCust;
	}

	public FawateerInqResp getFawateerInqResp() {
		return fawateerInqResp;
	}

	public String getListOfValue() {
		return listOfValue;
	}

	public String getMaxAmtRecAmt() {
		return maxAmtRecAmt;
	}

	public String getMinAmtRecAmt() {
		return minAmtRecAmt;
	}

	public String[] getOutArrayBillAmount() {
		return outArrayBillAmount;
	}

	public String[] getOutArrayBillerName() {
		return outArrayBillerName;
	}

	public String[] getOutArrayCidNumber() {
		return outArrayCidNumber;
	}

	public String[] getOutArrayServiceName() {
		return outArrayServiceName;
	}

	public String getOutBillerName() {
		return outBillerName;
	}

	public String getOutDataErrorMsg() {
		return outDataErrorMsg;
	}

	public String getOutFieldValue() {
		return outFieldValue;
	}

	public String getOutServiceName() {
		return outServiceName;
	}

	public String getPaymentAccountNumber() {
		return paymentAccountNumber;
	}

	public String getServiceId() {
		return serviceId;
	}

	/**
	 * Keeps the caller's list reference, so later changes made through either reference are seen
	 * by both. Passing null makes the next getter call start a fresh empty list.
	 */
	public void setAllfawateerCustomField(List<FawateerCustomField> allfawateerCustomField) {
		this.allfawateerCustomField = allfawateerCustomField;
	}

	public void setAmtBillEnteredByTheCust(String amtBillEnteredByTheCust) {
		this.amtBillEnteredByTheCust = amtBillEnteredByTheCust;
	}

	public void setAmtRules(String amtRules) {
		this.amtRules = amtRules;
	}

	public void setAmtValues(String amtValues) {
		this.amtValues = amtValues;
	}

	public void setAmtValuesSelectedByTheCust(String amtValuesSelectedByTheCust) {
		this.amtValuesSelectedByTheCust = amtValuesSelectedByTheCust;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setCidFormat(String cidFormat) {
		this.cidFormat = cidFormat;
	}

	public void setCidMask(String cidMask) {
		this.cidMask = cidMask;
	}

	public void setCidTypeCode(String cidTypeCode) {
		this.cidTypeCode = cidTypeCode;
	}

	public void setCidValueEnteredByTheCust(String cidValueEnteredByTheCust) {
		this.cidValueEnteredByTheCust = cidValueEnteredByTheCust;
	}

	/**
	 * Replaces the eagerly created instance. After a null argument, callers of getFawateerInqResp
	 * must handle null.
	 */
	public void setFawateerInqResp(FawateerInqResp fawateerInqResp) {
		this.fawateerInqResp = fawateerInqResp;
	}

	public void setListOfValue(String listOfValue) {
		this.listOfValue = listOfValue;
	}

	public void setMaxAmtRecAmt(String maxAmtRecAmt) {
		this.maxAmtRecAmt = maxAmtRecAmt;
	}

	public void setMinAmtRecAmt(String minAmtRecAmt) {
		this.minAmtRecAmt = minAmtRecAmt;
	}

	/**
	 * Keeps the given array itself, so the caller and this object share one array.
	 */
	public void setOutArrayBillAmount(String[] outArrayBillAmount) {
		this.outArrayBillAmount = outArrayBillAmount;
	}

	public void setOutArrayBillerName(String[] outArrayBillerName) {
		this.outArrayBillerName = outArrayBillerName;
	}

	public void setOutArrayCidNumber(String[] outArrayCidNumber) {
		this.outArrayCidNumber = outArrayCidNumber;
	}

	public void setOutArrayServiceName(String[] outArrayServiceName) {
		this.outArrayServiceName = outArrayServiceName;
	}

	public void setOutBillerName(String outBillerName) {
		this.outBillerName = outBillerName;
	}

	public void setOutDataErrorMsg(String outDataErrorMsg) {
		this.outDataErrorMsg = outDataErrorMsg;
	}

	public void setOutFieldValue(String outFieldValue) {
		this.outFieldValue = outFieldValue;
	}

	public void setOutServiceName(String outServiceName) {
		this.outServiceName = outServiceName;
	}

	public void setPaymentAccountNumber(String paymentAccountNumber) {
		this.paymentAccountNumber = paymentAccountNumber;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	@Override
	public String toString() {
		// Arrays.toString prints array contents, or "null" for an unset array, rather than the
		// array identity. The list and fawateerInqResp use their own toString. super.toString() is
		// appended last, so inherited fields appear after this class's fields.
		return "ValidateQuickPaymentReqDT [amtValues=" + amtValues + ", billerId=" + billerId + ", serviceId="
				+ serviceId + ", cidValueEnteredByTheCust=" + cidValueEnteredByTheCust + ", cidTypeCode=" + cidTypeCode
				+ ", cidFormat=" + cidFormat + ", cidMask=" + cidMask + ", listOfValue=" + listOfValue
				+ ", allfawateerCustomField=" + allfawateerCustomField + ", paymentAccountNumber="
				+ paymentAccountNumber + ", amtBillEnteredByTheCust=" + amtBillEnteredByTheCust + ", outDataErrorMsg="
				+ outDataErrorMsg + ", outBillerName=" + outBillerName + ", outServiceName=" + outServiceName
				+ ", outFieldValue=" + outFieldValue + ", amtValuesSelectedByTheCust=" + amtValuesSelectedByTheCust
				+ ", maxAmtRecAmt=" + maxAmtRecAmt + ", minAmtRecAmt=" + minAmtRecAmt + ", amtRules=" + amtRules
				+ ", outArrayBillerName=" + Arrays.toString(outArrayBillerName) + ", outArrayServiceName="
				+ Arrays.toString(outArrayServiceName) + ", outArrayCidNumber=" + Arrays.toString(outArrayCidNumber)
				+ ", outArrayBillAmount=" + Arrays.toString(outArrayBillAmount) + ", fawateerInqResp=" + fawateerInqResp
				+ ", toString()=" + super.toString() + "]";
	}

}
