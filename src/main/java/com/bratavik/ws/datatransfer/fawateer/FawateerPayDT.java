/*
 * Gathers the data for one bill payment. It holds what the customer chose or entered, the payer's
 * IBAN and name, the biller, bill and service, and the web-service address and language. It also
 * holds the outcome written back later: web-service status, payment status and reference, and an
 * error message. getDate supplies today's date on first read if none was set and then keeps it.
 * The class is Serializable, so any non-null FawateerServicesDT, FawaDirBenefDT or custom-field
 * object it refers to must be serializable too for the object to be written out.
 */
package com.bratavik.ws.datatransfer.fawateer;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FawateerPayDT implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String wsUrl; 
	private String lang; 
	/**
	 * Both customer amounts are held as text, and nothing in this class parses or range-checks
	 * them. Their format depends entirely on the code that fills and reads them.
	 */
	private String amtValuesSelectedByTheCust; 
	private String amtBillEnteredByTheCust; 
	private List<FawateerCustomField> allCustFieldsDet; 
	/**
	 * Null until setDate runs or getDate fills it on first read.
	 */
	private String date ; 
	private String altCurCode; 
	private String paymentIban; 
	/**
	 * Starts as an empty FawateerServicesDT, so getService() can be used without a prior
	 * setService. After setService(null) it returns null.
	 */
	private FawateerServicesDT service = new FawateerServicesDT(); 
	private FawaDirBenefDT fawaDirBenefDT;
	private String ordCustNameAndAdd;
	private String billerId;
	private String fieldValue;
	private String billNumber;
	private String billerName;
	
	/**
	 * Filled from the web-service reply. Each field has its own setter, and nothing here keeps
	 * this group consistent with the payment fields below.
	 */
	private String wsStatus;
	private String wsStatusCode;
	private String wsStatusDesc;
	private String errorMessage;

	/**
	 * A separate group of outcome fields. Each is set independently, and no code here links it to
	 * the wsStatus group.
	 */
	private String statusCodePayment;
	private String statusPayment;
	private String refIDPayment;
	private String amtValues;

	/**
	 * serviceIban is left out of toString, while serviceMode is printed.
	 */
	private String serviceIban;
	private String serviceMode;

	public FawateerPayDT(){ 
	}
	public List<FawateerCustomField> getAllCustFieldsDet() {
		return allCustFieldsDet;
	}

	public String getAltCurCode() {
		return altCurCode;
	}

	public String getAmtBillEnteredByTheCust() {
		return amtBillEnteredByTheCust;
	}

	public String getAmtValues() {
		return amtValues;
	}

	public String getAmtValuesSelectedByTheCust() {
		return amtValuesSelectedByTheCust;
	}

	public String getBillNumber() {
		return billNumber;
	}

	public String getBillerId() {
		return billerId;
	}	

	public String getBillerName() {
		return billerName;
	}

	/**
	 * Fills date with the current date in the JVM default time zone on first read. For example, a
	 * first call on 2026-12-18 stores "2026-12-18". Later calls return that same text even after
	 * midnight, until setDate replaces it. Setting it to null makes the next call take the date
	 * again.
	 */
	public String getDate() {
		if( date == null){
			Date dt = new Date ();
		    SimpleDateFormat sdf;
		    // A new formatter is made on each fill, so no formatter instance is shared between
		    // threads.
		    sdf = new SimpleDateFormat("yyyy-MM-dd");
		    String myDate = sdf.format(dt);
		    date = myDate;
		}
		return date;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public FawaDirBenefDT getFawaDirBenefDT() {
		return fawaDirBenefDT;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getLang() {
		return lang;
	}

	public String getOrdCustNameAndAdd() {
		return ordCustNameAndAdd;
	}

	public String getPaymentIban() {
		return paymentIban;
	}

	public String getRefIDPayment() {
		return refIDPayment;
	}

	public FawateerServicesDT getService() {
		return service;
	}

	public String getServiceIban() {
		return serviceIban;
	}

	public String getServiceMode() {
		return serviceMode;
	}

	public String getStatusCodePayment() {
		return statusCodePayment;
	}

	public String getStatusPayment() {
		return statusPayment;
	}

	public String getWsStatus() {
		return wsStatus;
	}

	public String getWsStatusCode() {
		return wsStatusCode;
	}

	public String getWsStatusDesc() {
		return wsStatusDesc;
	}

	public String getWsUrl() {
		return wsUrl;
	}

	public void setAllCustFieldsDet(List<FawateerCustomField> allCustFieldsDet) {
		this.allCustFieldsDet = allCustFieldsDet;
	}

	public void setAltCurCode(String altCurCode) {
		this.altCurCode = altCurCode;
	}

	public void setAmtBillEnteredByTheCust(String amtBillEnteredByTheCust) {
		this.amtBillEnteredByTheCust = amtBillEnteredByTheCust;
	}

	public void setAmtValues(String amtValues) {
		this.amtValues = amtValues;
	}

	public void setAmtValuesSelectedByTheCust(String amtValuesSelectedByTheCust) {
		this.amtValuesSelectedByTheCust = amtValuesSelectedByTheCust;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setFawaDirBenefDT(FawaDirBenefDT fawaDirBenefDT) {
		this.fawaDirBenefDT = fawaDirBenefDT;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setOrdCustNameAndAdd(String ordCustNameAndAdd) {
		this.ordCustNameAndAdd = ordCustNameAndAdd;
	}

	public void setPaymentIban(String paymentIban) {
		this.paymentIban = paymentIban;
	}

	public void setRefIDPayment(String refIDPayment) {
		this.refIDPayment = refIDPayment;
	}

	public void setService(FawateerServicesDT service) {
		this.service = service;
	}

	public void setServiceIban(String serviceIban) {
		this.serviceIban = serviceIban;
	}

	public void setServiceMode(String serviceMode) {
		this.serviceMode = serviceMode;
	}

	public void setStatusCodePayment(String statusCodePayment) {
		this.statusCodePayment = statusCodePayment;
	}

	public void setStatusPayment(String statusPayment) {
		this.statusPayment = statusPayment;
	}

	public void setWsStatus(String wsStatus) {
		this.wsStatus = wsStatus;
	}

	public void setWsStatusCode(String wsStatusCode) {
		this.wsStatusCode = wsStatusCode;
	}

	public void setWsStatusDesc(String wsStatusDesc) {
		this.wsStatusDesc = wsStatusDesc;
	}

	public void setWsUrl(String wsUrl) {
		this.wsUrl = wsUrl;
	}

	@Override
	public String toString() {
		// Reads date directly rather than through getDate, so it shows null if getDate was never
		// called and setDate was never used.
		return "FawateerPayDT [wsUrl=" + wsUrl + ", lang=" + lang + ", amtValuesSelectedByTheCust="
				+ amtValuesSelectedByTheCust + ", amtBillEnteredByTheCust=" + amtBillEnteredByTheCust
				+ ", allCustFieldsDet=" + allCustFieldsDet + ", date=" + date + ", altCurCode=" + altCurCode
				+ ", paymentIban=" + paymentIban + ", service=" + service + ", fawaDirBenefDT=" + fawaDirBenefDT
				+ ", ordCustNameAndAdd=" + ordCustNameAndAdd + ", billerId=" + billerId + ", fieldValue=" + fieldValue
				+ ", billNumber=" + billNumber + ", billerName=" + billerName + ", wsStatus=" + wsStatus
				+ ", wsStatusCode=" + wsStatusCode + ", wsStatusDesc=" + wsStatusDesc + ", errorMessage="
				+ errorMessage + ", statusCodePayment=" + statusCodePayment + ", statusPayment=" + statusPayment
				+ ", refIDPayment=" + refIDPayment + ", amtValues=" + amtValues + ", serviceMode=" + serviceMode + "]";
	}

}
