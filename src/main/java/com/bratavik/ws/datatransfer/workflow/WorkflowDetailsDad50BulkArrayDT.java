/*
 * Represents one payment row with beneficiary, bank, amount, charge and identity fields, all held
 * as Strings. Rows are filled either field by field through the setters or in one pass by
 * setStructableAttributes. That method takes a positional Object array and maps each index to a
 * fixed field. Null elements stay null, and every other element is stored as its toString text.
 * toString lists every field here and then appends the superclass's own toString output.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad50BulkArrayDT extends WorkflowCommonDadRespDT {
	/**
	 * There are no field initializers, so every field reads null until it is set.
	 */
	private String recId;
	private String subRecId;
	private String payMethod;
	private String payCurrCode;
	private String payAmount;
	private String tranReferenceNo;
	private String valueDate;
	private String benfAcc;
	private String ibanNumber;
	private String benefLangCode;
	private String benfName;
	private String benfAddress;
	private String benfSwift;
	private String benfBankCode;
	private String benfBankName;
	private String benfBra;
	private String chrgPaidBy;
	/**
	 * The field is spelled abaroutingNumber but its accessors are getaBARoutingNumber and
	 * setaBARoutingNumber; ibanNumber likewise pairs with getiBANNumber and setiBANNumber.
	 */
	private String abaroutingNumber;
	private String exchangeRate;
	private String equivalentAmount;
	private String totalCharges;
	private String totalPayWithChrgs;
	private String faildReason;
	private String benfMobileNum;
	private String traPerps;
	private String traPerpsDesc;
	private String nationalId;
	private String expiryDate;

	/**
	 * Getters return the stored text unchanged, or null if neither a setter nor
	 * setStructableAttributes supplied it.
	 */
	public String getBenefLangCode() {
		return benefLangCode;
	}

	public String getBenfAcc() {
		return benfAcc;
	}

	public String getBenfAddress() {
		return benfAddress;
	}

	public String getBenfBankCode() {
		return benfBankCode;
	}

	public String getBenfBankName() {
		return benfBankName;
	}

	public String getBenfBra() {
		return benfBra;
	}

	public String getBenfMobileNum() {
		return benfMobileNum;
	}

	public String getBenfName() {
		return benfName;
	}

	public String getBenfSwift() {
		return benfSwift;
	}

	public String getChrgPaidBy() {
		return chrgPaidBy;
	}

	public String getEquivalentAmount() {
		return equivalentAmount;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public String getFaildReason() {
		return faildReason;
	}

	public String getNationalId() {
		return nationalId;
	}

	public String getPayAmount() {
		return payAmount;
	}

	public String getPayCurrCode() {
		return payCurrCode;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public String getRecId() {
		return recId;
	}

	public String getSubRecId() {
		return subRecId;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalPayWithChrgs() {
		return totalPayWithChrgs;
	}

	public String getTraPerps() {
		return traPerps;
	}

	public String getTraPerpsDesc() {
		return traPerpsDesc;
	}

	public String getTranReferenceNo() {
		return tranReferenceNo;
	}

	public String getValueDate() {
		return valueDate;
	}

	/**
	 * The accessor spelling differs from the field name, and bean-style lookups go by the accessor
	 * name, so a rename must change getter and setter together.
	 */
	public String getaBARoutingNumber() {
		return abaroutingNumber;
	}

	public String getiBANNumber() {
		return ibanNumber;
	}

	public void setBenefLangCode(String benefLangCode) {
		this.benefLangCode = benefLangCode;
	}

	public void setBenfAcc(String benfAcc) {
		this.benfAcc = benfAcc;
	}

	public void setBenfAddress(String benfAddress) {
		this.benfAddress = benfAddress;
	}

	public void setBenfBankCode(String benfBankCode) {
		this.benfBankCode = benfBankCode;
	}

	public void setBenfBankName(String benfBankName) {
		this.benfBankName = benfBankName;
	}

	public void setBenfBra(String benfBra) {
		this.benfBra = benfBra;
	}

	public void setBenfMobileNum(String benfMobileNum) {
		this.benfMobileNum = benfMobileNum;
	}

	public void setBenfName(String benfName) {
		this.benfName = benfName;
	}

	public void setBenfSwift(String benfSwift) {
		this.benfSwift = benfSwift;
	}

	public void setChrgPaidBy(String chrgPaidBy) {
		this.chrgPaidBy = chrgPaidBy;
	}

	public void setEquivalentAmount(String equivalentAmount) {
		this.equivalentAmount = equivalentAmount;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public void setFaildReason(String faildReason) {
		this.faildReason = faildReason;
	}

	public void setNationalId(String nationalId) {
		this.nationalId = nationalId;
	}

	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}

	public void setPayCurrCode(String payCurrCode) {
		this.payCurrCode = payCurrCode;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public void setRecId(String recId) {
		this.recId = recId;
	}

	/**
	 * Expects at least 28 elements and reads indexes 0 to 27 in the fixed order below; elements
	 * past index 27 are ignored. A shorter array throws ArrayIndexOutOfBoundsException partway
	 * through, after the earlier fields have already been overwritten, and a null array throws
	 * NullPointerException at the first read. Each element becomes text through its own toString,
	 * so Integer 7 gives "7" and BigDecimal 150.00 gives "150.00", while a null element stores
	 * null rather than the string "null".
	 */
	public void setStructableAttributes(Object[] jsonAttrs) {
		setRecId(jsonAttrs[0] == null ? null : jsonAttrs[0].toString());
		setSubRecId(jsonAttrs[1] == null ? null : jsonAttrs[1].toString());
		setPayMethod(jsonAttrs[2] == null ? null : jsonAttrs[2].toString());
		setPayCurrCode(jsonAttrs[3] == null ? null : jsonAttrs[3].toString());
		setPayAmount(jsonAttrs[4] == null ? null : jsonAttrs[4].toString());
		setTranReferenceNo(jsonAttrs[5] == null ? null : jsonAttrs[5].toString());
		setValueDate(jsonAttrs[6] == null ? null : jsonAttrs[6].toString());
		setBenfAcc(jsonAttrs[7] == null ? null : jsonAttrs[7].toString());
		// Index 8 goes to ibanNumber through the differently spelled setiBANNumber.
		setiBANNumber(jsonAttrs[8] == null ? null : jsonAttrs[8].toString());
		setBenefLangCode(jsonAttrs[9] == null ? null : jsonAttrs[9].toString());
		setBenfName(jsonAttrs[10] == null ? null : jsonAttrs[10].toString());
		setBenfAddress(jsonAttrs[11] == null ? null : jsonAttrs[11].toString());
		setBenfSwift(jsonAttrs[12] == null ? null : jsonAttrs[12].toString());
		setBenfBankCode(jsonAttrs[13] == null ? null : jsonAttrs[13].toString());
		setBenfBankName(jsonAttrs[14] == null ? null : jsonAttrs[14].toString());
		setBenfBra(jsonAttrs[15] == null ? null : jsonAttrs[15].toString());
		setChrgPaidBy(jsonAttrs[16] == null ? null : jsonAttrs[16].toString());
		// Index 17 goes to abaroutingNumber through setaBARoutingNumber.
		setaBARoutingNumber(jsonAttrs[17] == null ? null : jsonAttrs[17].toString());
		setExchangeRate(jsonAttrs[18] == null ? null : jsonAttrs[18].toString());
		setEquivalentAmount(jsonAttrs[19] == null ? null : jsonAttrs[19].toString());
		setTotalCharges(jsonAttrs[20] == null ? null : jsonAttrs[20].toString());
		setTotalPayWithChrgs(jsonAttrs[21] == null ? null : jsonAttrs[21].toString());
		// Writes recId and totalPayWithChrgs to standard output on every call, before indexes 22
		// to 27 are read, so an array of 22 to 27 elements still prints these two lines before it
		// throws.
		System.out.println("getRecId >>>> " + getRecId());
		System.out.println("getTotalPayWithChrgs >>>> " + getTotalPayWithChrgs());
		setFaildReason(jsonAttrs[22] == null ? null : jsonAttrs[22].toString());
		setBenfMobileNum(jsonAttrs[23] == null ? null : jsonAttrs[23].toString());

		// Indexes 24 to 27 fill traPerps, traPerpsDesc, nationalId and expiryDate; expiryDate is
		// kept as text, and no date parsing is done.
		setTraPerps(jsonAttrs[24] == null ? null : jsonAttrs[24].toString());
		setTraPerpsDesc(jsonAttrs[25] == null ? null : jsonAttrs[25].toString());
		setNationalId(jsonAttrs[26] == null ? null : jsonAttrs[26].toString());
		setExpiryDate(jsonAttrs[27] == null ? null : jsonAttrs[27].toString());

	}

	/**
	 * Setters assign without validation, and setStructableAttributes fills the row through them,
	 * so any check added to a setter applies to both ways of filling a row.
	 */
	public void setSubRecId(String subRecId) {
		this.subRecId = subRecId;
	}

	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}

	public void setTotalPayWithChrgs(String totalPayWithChrgs) {
		this.totalPayWithChrgs = totalPayWithChrgs;
	}

	public void setTraPerps(String traPerps) {
		this.traPerps = traPerps;
	}

	public void setTraPerpsDesc(String traPerpsDesc) {
		this.traPerpsDesc = traPerpsDesc;
	}

	public void setTranReferenceNo(String tranReferenceNo) {
		this.tranReferenceNo = tranReferenceNo;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

	public void setaBARoutingNumber(String abaroutingNumber) {
		this.abaroutingNumber = abaroutingNumber;
	}

	public void setiBANNumber(String ibanNumber) {
		this.ibanNumber = ibanNumber;
	}

	/**
	 * Concatenates every field of this class in declaration order, printing null fields as "null",
	 * then appends the superclass's toString result after the label "toString()=".
	 */
	@Override
	public String toString() {
		return "WorkflowDetailsDad50BulkArrayDT [recId=" + recId + ", subRecId=" + subRecId + ", payMethod="
				+ payMethod + ", payCurrCode=" + payCurrCode + ", payAmount=" + payAmount + ", tranReferenceNo="
				+ tranReferenceNo + ", valueDate=" + valueDate + ", benfAcc=" + benfAcc + ", ibanNumber=" + ibanNumber
				+ ", benefLangCode=" + benefLangCode + ", benfName=" + benfName + ", benfAddress=" + benfAddress
				+ ", benfSwift=" + benfSwift + ", benfBankCode=" + benfBankCode + ", benfBankName=" + benfBankName
				+ ", benfBra=" + benfBra + ", chrgPaidBy=" + chrgPaidBy + ", abaroutingNumber=" + abaroutingNumber
				+ ", exchangeRate=" + exchangeRate + ", equivalentAmount=" + equivalentAmount + ", totalCharges="
				+ totalCharges + ", totalPayWithChrgs=" + totalPayWithChrgs + ", faildReason=" + faildReason
				+ ", benfMobileNum=" + benfMobileNum + ", traPerps=" + traPerps + ", traPerpsDesc=" + traPerpsDesc
				+ ", nationalId=" + nationalId + ", expiryDate=" + expiryDate + ", toString()=" + super.toString()
				+ "]";
	}

}
