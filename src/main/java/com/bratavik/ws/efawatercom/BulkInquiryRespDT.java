/*
 * Returns the result of a bulk inquiry on top of the inherited response state: the bills found and
 * a total amount kept as a string. It also keeps separate lists of error messages and codes for a
 * validate step and a submit step. All five lists start empty at construction, so getters return
 * non-null lists until a setter replaces one.
 */
package com.bratavik.ws.efawatercom;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BulkInquiryRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String totalAmount;
	/**
	 * Created eagerly, unlike the lazy lists of the sibling response classes; addWcBillsInfo adds
	 * through the getter, so it needs this field to be non-null.
	 */
	private List<MyWcBill> wcBillsInfo = new ArrayList<>();

	/**
	 * Messages and codes sit in parallel lists, and nothing here keeps them the same length, so
	 * callers that pair them by index must add to both together.
	 */
	private List<String> validateErrorMsgs = new ArrayList<String>();
	private List<String> validateErrorCodes = new ArrayList<String>();
	private List<String> submitErrorMsgs = new ArrayList<String>();
	private List<String> submitErrorCodes = new ArrayList<String>();

	public BulkInquiryRespDT() {
		super();
	}

	public void addWcBillsInfo(MyWcBill bills) {
		getWcBillsInfo().add(bills);
	}

	public List<String> getSubmitErrorCodes() {
		return submitErrorCodes;
	}

	public List<String> getSubmitErrorMsgs() {
		return submitErrorMsgs;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public List<String> getValidateErrorCodes() {
		return validateErrorCodes;
	}

	public List<String> getValidateErrorMsgs() {
		return validateErrorMsgs;
	}

	public List<MyWcBill> getWcBillsInfo() {
		return wcBillsInfo;
	}

	public void setSubmitErrorCodes(List<String> submitErrorCodes) {
		this.submitErrorCodes = submitErrorCodes;
	}

	public void setSubmitErrorMsgs(List<String> submitErrorMsgs) {
		this.submitErrorMsgs = submitErrorMsgs;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setValidateErrorCodes(List<String> validateErrorCodes) {
		this.validateErrorCodes = validateErrorCodes;
	}

	public void setValidateErrorMsgs(List<String> validateErrorMsgs) {
		this.validateErrorMsgs = validateErrorMsgs;
	}

	public void setWcBillsInfo(List<MyWcBill> wcBillsInfo) {
		this.wcBillsInfo = wcBillsInfo;
	}

	@Override
	public String toString() {
		// Appends super.toString(), so the inherited state appears after this class's fields.
		return "BulkInquiryRespDT [wcBillsInfo=" + wcBillsInfo + ", validateErrorMsgs=" + validateErrorMsgs
				+ ", validateErrorCodes=" + validateErrorCodes + ", submitErrorMsgs=" + submitErrorMsgs
				+ ", submitErrorCodes=" + submitErrorCodes + ", totalAmount=" + totalAmount + ", toString()="
				+ super.toString() + "]";
	}

}
