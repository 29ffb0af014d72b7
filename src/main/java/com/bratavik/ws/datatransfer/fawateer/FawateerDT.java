/*
 * Holds the state of one bill-payment exchange as plain mutable fields that other code fills
 * through setters and reads through getters, on top of whatever RequestCommonDT carries. The
 * fields fall into groups: debit and credit account details, biller and service selection,
 * customer contact data, inquiry header values, parallel arrays of succeeded and failed bill
 * lines, and collections of services, beneficiaries, custom fields, inquiry responses and
 * payments. No method computes, validates or copies anything, so the order of calls is set
 * entirely by callers. The inherited password setter is redirected into traPassword, and toString
 * dumps the fields while masking the two password values.
 */
package com.bratavik.ws.datatransfer.fawateer;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Getters hand back the stored references themselves, so a caller that mutates a returned Vector,
 * List or array changes this object's state too. Setters likewise keep the caller's reference
 * rather than a copy.
 */
public class FawateerDT extends RequestCommonDT {
	/**
	 * String fields declared without an initializer start as null, unlike the later ones
	 * initialized to "". Readers of these fields must therefore handle null until a setter has
	 * run.
	 */
	private String wsStatusCode;
	private String wsStatus;
	private String wsStatusDesc;
	/**
	 * The debit side (paymentAccountNumber, paymentIban) and the credit side (creditAcct,
	 * creditIban) are held independently, and nothing here checks that an account number and its
	 * IBAN agree.
	 */
	private String paymentAccountNumber;
	private String paymentIban;
	private String creditAcct;
	private String creditIban;
	private String paymentRefNumb;
	private String ordCustNameAndAdd;
	private String altCurCode;
	private String braCode;
	private String cusNum;
	private String clientID;
	private String functionCode;
	private String dataErrorMsg;
	private String wsUrl;
	/**
	 * date and dateTime are stored as plain strings, so their format is whatever the caller
	 * writes; no parsing happens in this class.
	 */
	private String date;
	private String dateTime;
	private String msgUid;
	/**
	 * billerId and serviceId are kept separately from the biller and Service objects below, and
	 * setting one never updates the other.
	 */
	private String billerId;
	private String serviceId;
	/**
	 * serviceXml is kept as raw text, and nothing in this class parses it.
	 */
	private String serviceXml;
	private String billerName;
	private String serviceName;
	private String billerMode;
	private String emailAddr;
	private String phoneNo;
	private String poBoxNo;
	private String addr1, addr2, addr3;
	/**
	 * ebppRefId is distinct from inqWsEBPPRefID in the header group. The two have separate setters
	 * and are never synchronized here.
	 */
	private String ebppRefId, regDate;
	private String billNumber;
	private String amtValuesSelectedByTheCust;
	/**
	 * flag is only stored and returned. toString does not print it.
	 */
	private String amtBillEnteredByTheCust, flag;;
	/**
	 * errCode and errMsg sit beside the ws status fields and dataErrorMsg, and this class never
	 * fills any of them from the others.
	 */
	private String errCode, errMsg;
	/**
	 * checked starts as a zero-length array rather than null, so iterating it before any setter
	 * call simply does nothing; setChecked(null) removes that guarantee.
	 */
	private String[] checked = new String[] {};
	/**
	 * fieldLabel and fieldValue hold a single label/value pair that defaults to "". It is separate
	 * from the list of custom fields in allCustFieldsDet.
	 */
	private String fieldLabel = "", fieldValue = "";
	private String fawateerId = "";
	/**
	 * The biller, Service and inquiry-response objects are created eagerly, so their getters
	 * return an instance even if the matching setter is never called.
	 */
	private FawateerBillerDT biller = new FawateerBillerDT();
	private FawateerServicesDT Service = new FawateerServicesDT();
	private FawateerInqResp fawateerInqResp = new FawateerInqResp();

	/**
	 * These collections are raw Vectors, so elements come back as Object and callers must cast to
	 * whatever type they stored. The compiler checks no element types here.
	 */
	private Vector allServices = new Vector();
	private Vector allBenef = new Vector();
	private Vector allBenefDistinct = new Vector();
	private Vector allBenefDetails = new Vector();
	/**
	 * allCustFieldsDet and allfawateerInqResp are typed lists that start empty, in contrast with
	 * the raw Vectors around them.
	 */
	private List<FawateerCustomField> allCustFieldsDet = new ArrayList<FawateerCustomField>();
	private Vector allDirectPayment = new Vector();
	private List<FawateerInqResp> allfawateerInqResp = new ArrayList<FawateerInqResp>();
	/**
	 * Eight arrays describe bill lines by biller name, service name, CID number and amount, with a
	 * separate set for failed lines, and each starts empty. Nothing here keeps their lengths
	 * equal, so any index matching between them is up to the code that fills them.
	 */
	private String []arrayBillerName = new String[] {};
	private String []arrayServiceName = new String[] {};
	private String []arrayCidNumber = new String[] {};
	private String []arrayBillAmount = new String[] {};
	private String []arrayBillerNameFailed = new String[] {};
	private String []arrayServiceNameFailed = new String[] {};
	private String []arrayCidNumberFailed = new String[] {};
	private String []arrayBillAmountFailed = new String[] {};

	/**
	 * totalAmount and currDesc are strings defaulting to "". No amount is parsed or summed here,
	 * so a caller wanting a number must convert it.
	 */
	private String totalAmount = "";
	private String currDesc = "";
	/**
	 * traPassword is written both by setTraPassword and by the overridden setPassword, so either
	 * call replaces the same value.
	 */
	private String traPassword = "";

	/**
	 * allAccounts, like the other Vectors, is created empty at construction and replaced wholesale
	 * by its setter.
	 */
	private Vector allAccounts = new Vector();

	// Fawateer Services header info
	private String inqWsRefID = "", inqWsMsgSequence = "", inqWsRelRefID = "", inqWsReqPartyCode = "",
			inqWsEFTUserID = "", inqWsEFTUserPwd = "", inqWsEnvType = "", inqWsEBPPRefID = "", inqWsComments = "",
			inqWsStatusCode = "", inqWsStatusDesc = "";
	/**
	 * Field initializers run after super() returns, so every defaulted field holds its initial
	 * value once construction finishes.
	 */
	public FawateerDT() {
		super();
	}


	public String getAddr1() {
		return addr1;
	}

	public String getAddr2() {
		return addr2;
	}

	public String getAddr3() {
		return addr3;
	}

	public Vector getAllAccounts() {
		return allAccounts;
	}

	public Vector getAllBenef() {
		return allBenef;
	}

	public Vector getAllBenefDetails() {
		return allBenefDetails;
	}

	public Vector getAllBenefDistinct() {
		return allBenefDistinct;
	}

	/**
	 * Returns the live list, so adding custom fields through it changes this object directly
	 * without calling setAllCustFieldsDet.
	 */
	public List<FawateerCustomField> getAllCustFieldsDet() {
		return allCustFieldsDet;
	}

	public Vector getAllDirectPayment() {
		return allDirectPayment;
	}

	public Vector getAllServices() {
		return allServices;
	}

	public List<FawateerInqResp> getAllfawateerInqResp() {
		return allfawateerInqResp;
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

	/**
	 * Returns the array itself, so writing an element through the returned reference alters this
	 * object. Replacing the whole array needs setArrayBillAmount.
	 */
	public String[] getArrayBillAmount() {
		return arrayBillAmount;
	}

	public String[] getArrayBillAmountFailed() {
		return arrayBillAmountFailed;
	}

	public String[] getArrayBillerName() {
		return arrayBillerName;
	}

	public String[] getArrayBillerNameFailed() {
		return arrayBillerNameFailed;
	}

	public String[] getArrayCidNumber() {
		return arrayCidNumber;
	}

	public String[] getArrayCidNumberFailed() {
		return arrayCidNumberFailed;
	}

	public String[] getArrayServiceName() {
		return arrayServiceName;
	}

	public String[] getArrayServiceNameFailed() {
		return arrayServiceNameFailed;
	}

	public String getBillNumber() {
		return billNumber;
	}

	public FawateerBillerDT getBiller() {
		return biller;
	}

	public String getBillerId() {
		return billerId;
	}

	public String getBillerMode() {
		return billerMode;
	}

	public String getBillerName() {
		return billerName;
	}

	public String getBraCode() {
		return braCode;
	}

	public String[] getChecked() {
		return checked;
	}

	public String getClientID() {
		return clientID;
	}

	public String getCreditAcct() {
		return creditAcct;
	}

	public String getCreditIban() {
		return creditIban;
	}

	public String getCurrDesc() {
		return currDesc;
	}

	public String getCusNum() {
		return cusNum;
	}

	public String getDataErrorMsg() {
		return dataErrorMsg;
	}

	public String getDate() {
		return date;
	}

	public String getDateTime() {
		return dateTime;
	}

	public String getEbppRefId() {
		return ebppRefId;
	}

	public String getEmailAddr() {
		return emailAddr;
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

	public String getFawateerId() {
		return fawateerId;
	}

	public FawateerInqResp getFawateerInqResp() {
		return fawateerInqResp;
	}

	public String getFieldLabel() {
		return fieldLabel;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getFlag() {
		return flag;
	}

	public String getFunctionCode() {
		return functionCode;
	}

	/**
	 * inqPayments is declared near the end of the class and starts as an empty list. This getter
	 * returns null only after setInqPayments(null).
	 */
	public List<ValidateQuickPaymentInfoDT> getInqPayments() {
		return inqPayments;
	}

	public String getInqWsComments() {
		return inqWsComments;
	}

	public String getInqWsEBPPRefID() {
		return inqWsEBPPRefID;
	}

	public String getInqWsEFTUserID() {
		return inqWsEFTUserID;
	}

	/**
	 * Returns the stored EFT user password unmasked; only toString substitutes "****" for it.
	 */
	public String getInqWsEFTUserPwd() {
		return inqWsEFTUserPwd;
	}

	public String getInqWsEnvType() {
		return inqWsEnvType;
	}

	public String getInqWsMsgSequence() {
		return inqWsMsgSequence;
	}

	public String getInqWsRefID() {
		return inqWsRefID;
	}

	public String getInqWsRelRefID() {
		return inqWsRelRefID;
	}

	public String getInqWsReqPartyCode() {
		return inqWsReqPartyCode;
	}

	public String getInqWsStatusCode() {
		return inqWsStatusCode;
	}

	public String getInqWsStatusDesc() {
		return inqWsStatusDesc;
	}

	/**
	 * listOfValue, refIDPayment, statusPayment and statusCodePayment belong to the payment-info
	 * group declared at the bottom, and each defaults to "".
	 */
	public String getListOfValue() {
		return listOfValue;
	}

	public String getMsgUid() {
		return msgUid;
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

	public String getPaymentRefNumb() {
		return paymentRefNumb;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getPoBoxNo() {
		return poBoxNo;
	}

	public String getRefIDPayment() {
		return refIDPayment;
	}

	public String getRegDate() {
		return regDate;
	}

	/**
	 * Returns the field named Service with a capital S, even though the accessor pair is
	 * getService/setService.
	 */
	public FawateerServicesDT getService() {
		return Service;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getServiceXml() {
		return serviceXml;
	}

	public String getStatusCodePayment() {
		return statusCodePayment;
	}

	public String getStatusPayment() {
		return statusPayment;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTraPassword() {
		return traPassword;
	}

	public ValidateQuickPaymentInfoDT getValidateQuickPaymentInfoDTPay() {
		return validateQuickPaymentInfoDTPay;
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

	public void setAddr1(String addr1) {
		this.addr1 = addr1;
	}

	public void setAddr2(String addr2) {
		this.addr2 = addr2;
	}

	public void setAddr3(String addr3) {
		this.addr3 = addr3;
	}

	public void setAllAccounts(Vector allAccounts) {
		this.allAccounts = allAccounts;
	}

	public void setAllBenef(Vector allBenef) {
		this.allBenef = allBenef;
	}

	public void setAllBenefDetails(Vector allBenefDetails) {
		this.allBenefDetails = allBenefDetails;
	}

	public void setAllBenefDistinct(Vector allBenefDistinct) {
		this.allBenefDistinct = allBenefDistinct;
	}

	public void setAllCustFieldsDet(List<FawateerCustomField> allCustFieldsDet) {
		this.allCustFieldsDet = allCustFieldsDet;
	}

	public void setAllDirectPayment(Vector allDirectPayment) {
		this.allDirectPayment = allDirectPayment;
	}

	public void setAllServices(Vector allServices) {
		this.allServices = allServices;
	}

	public void setAllfawateerInqResp(List<FawateerInqResp> allfawateerInqResp) {
		this.allfawateerInqResp = allfawateerInqResp;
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

	/**
	 * Keeps the caller's array reference, so later changes the caller makes to that array show up
	 * here too.
	 */
	public void setArrayBillAmount(String[] arrayBillAmount) {
		this.arrayBillAmount = arrayBillAmount;
	}

	public void setArrayBillAmountFailed(String[] arrayBillAmountFailed) {
		this.arrayBillAmountFailed = arrayBillAmountFailed;
	}

	public void setArrayBillerName(String[] arrayBillerName) {
		this.arrayBillerName = arrayBillerName;
	}

	public void setArrayBillerNameFailed(String[] arrayBillerNameFailed) {
		this.arrayBillerNameFailed = arrayBillerNameFailed;
	}

	public void setArrayCidNumber(String[] arrayCidNumber) {
		this.arrayCidNumber = arrayCidNumber;
	}

	public void setArrayCidNumberFailed(String[] arrayCidNumberFailed) {
		this.arrayCidNumberFailed = arrayCidNumberFailed;
	}

	public void setArrayServiceName(String[] arrayServiceName) {
		this.arrayServiceName = arrayServiceName;
	}

	public void setArrayServiceNameFailed(String[] arrayServiceNameFailed) {
		this.arrayServiceNameFailed = arrayServiceNameFailed;
	}

	public void setBillNumber(String billNumber) {
		this.billNumber = billNumber;
	}

	public void setBiller(FawateerBillerDT biller) {
		this.biller = biller;
	}

	public void setBillerId(String billerId) {
		this.billerId = billerId;
	}

	public void setBillerMode(String billerMode) {
		this.billerMode = billerMode;
	}

	public void setBillerName(String billerName) {
		this.billerName = billerName;
	}

	public void setBraCode(String braCode) {
		this.braCode = braCode;
	}

	/**
	 * A null argument is stored as is. toString still copes, since Arrays.toString prints "null"
	 * for a null array.
	 */
	public void setChecked(String[] checked) {
		this.checked = checked;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public void setCreditAcct(String creditAcct) {
		this.creditAcct = creditAcct;
	}

	public void setCreditIban(String creditIban) {
		this.creditIban = creditIban;
	}

	public void setCurrDesc(String currDesc) {
		this.currDesc = currDesc;
	}

	public void setCusNum(String cusNum) {
		this.cusNum = cusNum;
	}

	public void setDataErrorMsg(String dataErrorMsg) {
		this.dataErrorMsg = dataErrorMsg;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

	public void setEbppRefId(String ebppRefId) {
		this.ebppRefId = ebppRefId;
	}

	public void setEmailAddr(String emailAddr) {
		this.emailAddr = emailAddr;
	}

	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

	public void setFawateerId(String fawateerId) {
		this.fawateerId = fawateerId;
	}

	public void setFawateerInqResp(FawateerInqResp fawateerInqResp) {
		this.fawateerInqResp = fawateerInqResp;
	}

	public void setFieldLabel(String fieldLabel) {
		this.fieldLabel = fieldLabel;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}

	public void setInqPayments(List<ValidateQuickPaymentInfoDT> inqPayments) {
		this.inqPayments = inqPayments;
	}

	public void setInqWsComments(String inqWsComments) {
		this.inqWsComments = inqWsComments;
	}

	public void setInqWsEBPPRefID(String inqWsEBPPRefID) {
		this.inqWsEBPPRefID = inqWsEBPPRefID;
	}

	public void setInqWsEFTUserID(String inqWsEFTUserID) {
		this.inqWsEFTUserID = inqWsEFTUserID;
	}

	/**
	 * Stores the password exactly as given, and the value stays readable through
	 * getInqWsEFTUserPwd.
	 */
	public void setInqWsEFTUserPwd(String inqWsEFTUserPwd) {
		this.inqWsEFTUserPwd = inqWsEFTUserPwd;
	}

	public void setInqWsEnvType(String inqWsEnvType) {
		this.inqWsEnvType = inqWsEnvType;
	}

	public void setInqWsMsgSequence(String inqWsMsgSequence) {
		this.inqWsMsgSequence = inqWsMsgSequence;
	}

	public void setInqWsRefID(String inqWsRefID) {
		this.inqWsRefID = inqWsRefID;
	}

	public void setInqWsRelRefID(String inqWsRelRefID) {
		this.inqWsRelRefID = inqWsRelRefID;
	}

	public void setInqWsReqPartyCode(String inqWsReqPartyCode) {
		this.inqWsReqPartyCode = inqWsReqPartyCode;
	}

	public void setInqWsStatusCode(String inqWsStatusCode) {
		this.inqWsStatusCode = inqWsStatusCode;
	}

	public void setInqWsStatusDesc(String inqWsStatusDesc) {
		this.inqWsStatusDesc = inqWsStatusDesc;
	}

	public void setListOfValue(String listOfValue) {
		this.listOfValue = listOfValue;
	}

	public void setMsgUid(String msgUid) {
		this.msgUid = msgUid;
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

	public void setPaymentRefNumb(String paymentRefNumb) {
		this.paymentRefNumb = paymentRefNumb;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setPoBoxNo(String poBoxNo) {
		this.poBoxNo = poBoxNo;
	}

	public void setRefIDPayment(String refIDPayment) {
		this.refIDPayment = refIDPayment;
	}

	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}

	/**
	 * The parameter is lower-case service while the field is Service, so the assignment needs no
	 * this. prefix to avoid shadowing.
	 */
	public void setService(FawateerServicesDT service) {
		Service = service;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public void setServiceXml(String serviceXml) {
		this.serviceXml = serviceXml;
	}

	public void setStatusCodePayment(String statusCodePayment) {
		this.statusCodePayment = statusCodePayment;
	}

	public void setStatusPayment(String statusPayment) {
		this.statusPayment = statusPayment;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	/**
	 * Has the same effect as setPassword below, since both write traPassword.
	 */
	public void setTraPassword(String traPassword) {
		this.traPassword = traPassword;
	}
	/**
	 * validateQuickPaymentInfoDTPay has no initializer, so it stays null until this setter runs.
	 */
	public void setValidateQuickPaymentInfoDTPay(ValidateQuickPaymentInfoDT validateQuickPaymentInfoDTPay) {
		this.validateQuickPaymentInfoDTPay = validateQuickPaymentInfoDTPay;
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

	/**
	 * Overrides the superclass password setter so that it stores into traPassword.
	 * super.setPassword is not invoked, so any password state held by RequestCommonDT is left
	 * untouched by this call.
	 */
	@Override
	public void setPassword(String traPassword) {
		this.traPassword = traPassword;
	}

	@Override
	public String toString() {
		// Concatenates the instance fields and appends super.toString() at the end. Arrays go
		// through Arrays.toString and collections through their own toString. traPassword and
		// inqWsEFTUserPwd print as "****" whenever non-null, including an empty string, and as
		// null otherwise. flag, inqPayments and validateQuickPaymentInfoDTPay are not part of the
		// output.
		return "FawateerDT [wsStatusCode=" + wsStatusCode + ", wsStatus=" + wsStatus + ", wsStatusDesc=" + wsStatusDesc
				+ ", paymentAccountNumber=" + paymentAccountNumber + ", paymentIban=" + paymentIban + ", creditAcct="
				+ creditAcct + ", creditIban=" + creditIban + ", paymentRefNumb=" + paymentRefNumb
				+ ", ordCustNameAndAdd=" + ordCustNameAndAdd + ", altCurCode=" + altCurCode + ", braCode=" + braCode
				+ ", cusNum=" + cusNum + ", clientID=" + clientID + ", functionCode=" + functionCode + ", dataErrorMsg="
				+ dataErrorMsg + ", wsUrl=" + wsUrl + ", date=" + date + ", dateTime=" + dateTime + ", msgUid=" + msgUid
				+ ", billerId=" + billerId + ", serviceId=" + serviceId + ", serviceXml=" + serviceXml + ", billerName="
				+ billerName + ", serviceName=" + serviceName + ", billerMode=" + billerMode + ", emailAddr="
				+ emailAddr + ", phoneNo=" + phoneNo + ", poBoxNo=" + poBoxNo + ", addr1=" + addr1 + ", addr2=" + addr2
				+ ", addr3=" + addr3 + ", ebppRefId=" + ebppRefId + ", regDate=" + regDate + ", billNumber="
				+ billNumber + ", amtValuesSelectedByTheCust=" + amtValuesSelectedByTheCust
				+ ", amtBillEnteredByTheCust=" + amtBillEnteredByTheCust + ", checked=" + Arrays.toString(checked)
				+ ", fieldLabel=" + fieldLabel + ", fieldValue=" + fieldValue + ", fawateerId=" + fawateerId
				+ ", biller=" + biller + ", Service=" + Service + ", fawateerInqResp=" + fawateerInqResp
				+ ", allServices=" + allServices + ", allBenef=" + allBenef + ", allBenefDistinct=" + allBenefDistinct
				+ ", allBenefDetails=" + allBenefDetails + ", allCustFieldsDet=" + allCustFieldsDet
				+ ", allDirectPayment=" + allDirectPayment + ", allfawateerInqResp=" + allfawateerInqResp
				+ ", arrayBillerName=" + Arrays.toString(arrayBillerName) + ", arrayServiceName="
				+ Arrays.toString(arrayServiceName) + ", arrayCidNumber=" + Arrays.toString(arrayCidNumber)
				+ ", arrayBillAmount=" + Arrays.toString(arrayBillAmount) + ", arrayBillerNameFailed="
				+ Arrays.toString(arrayBillerNameFailed) + ", arrayServiceNameFailed="
				+ Arrays.toString(arrayServiceNameFailed) + ", arrayCidNumberFailed="
				+ Arrays.toString(arrayCidNumberFailed) + ", arrayBillAmountFailed="
				+ Arrays.toString(arrayBillAmountFailed) + ", totalAmount=" + totalAmount + ", currDesc=" + currDesc
				+ ", traPassword=" + (traPassword == null ? null : "****") + ", allAccounts=" + allAccounts + ", inqWsRefID=" + inqWsRefID
				+ ", inqWsMsgSequence=" + inqWsMsgSequence + ", inqWsRelRefID=" + inqWsRelRefID + ", inqWsReqPartyCode="
				+ inqWsReqPartyCode + ", inqWsEFTUserID=" + inqWsEFTUserID + ", inqWsEFTUserPwd=" + (inqWsEFTUserPwd == null ? null : "****")
				+ ", inqWsEnvType=" + inqWsEnvType + ", inqWsEBPPRefID=" + inqWsEBPPRefID + ", inqWsComments="
				+ inqWsComments + ", inqWsStatusCode=" + inqWsStatusCode + ", inqWsStatusDesc=" + inqWsStatusDesc
				+ ", refIDPayment=" + refIDPayment + ", statusPayment=" + statusPayment + ", statusCodePayment="
				+ statusCodePayment + ", listOfValue=" + listOfValue + ", errCode=" + errCode + ", errMsg=" + errMsg
				+ ", toString()=" + super.toString() + "]";
	}


	/**
	 * Fixes the serialization version id, so that serialized compatibility does not depend on a
	 * generated default. Changing fields without changing this value keeps the same id.
	 */
	private static final long serialVersionUID = 1L;
	// Payment info
	private String refIDPayment = "", statusPayment = "", statusCodePayment = "", listOfValue = "";
	/**
	 * Starts empty, so payments can be appended through getInqPayments without a prior
	 * setInqPayments call.
	 */
	private List<ValidateQuickPaymentInfoDT> inqPayments = new ArrayList<ValidateQuickPaymentInfoDT>();
	/**
	 * A single payment record kept alongside the inqPayments list; setting one does not change the
	 * other.
	 */
	private ValidateQuickPaymentInfoDT validateQuickPaymentInfoDTPay;

}
