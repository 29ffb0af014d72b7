/*
 * Request object with a smaller beneficiary detail set than BenefInsideBLCReqDT, added to the
 * common fields from RequestCommonDT. It holds branch code, type, name, nick, account, IBAN/BBAN
 * number and its flag, category and an edit flag. Field names differ from that class, for example
 * beneficiaryName versus benefName and benfType versus benefType, so code copying between the two
 * cannot rely on matching names.
 */
package com.bratavik.ws.datatransfer.beneficiaries;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BenefInsideReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	
	private String branchCode;
	private String benfType;
	private String beneficiaryName;
	private String beneficiaryNick;
	private String beneficiaryAccount;
	private String ibanBbanNum;
	private String addByAcctIbanFlag;
	private String beneficiaryCat;
	
	/**
	 * Set apart from the other fields but handled the same way: a plain string with no default,
	 * stored as given.
	 */
	private String editAppFlag;
	
	public String getAddByAcctIbanFlag() {
		return addByAcctIbanFlag;
	}
	
	public String getBeneficiaryAccount() {
		return beneficiaryAccount;
	}

	public String getBeneficiaryCat() {
		return beneficiaryCat;
	}

	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		return beneficiaryNick;
	}

	public String getBenfType() {
		return benfType;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getEditAppFlag() {
		return editAppFlag;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryCat(String beneficiaryCat) {
		this.beneficiaryCat = beneficiaryCat;
	}

	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	public void setBeneficiaryNick(String beneficiaryNick) {
		this.beneficiaryNick = beneficiaryNick;
	}

	public void setBenfType(String benfType) {
		this.benfType = benfType;
	}
	
	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setEditAppFlag(String editAppFlag) {
		this.editAppFlag = editAppFlag;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	@Override
	public String toString() {
		// Ends with the parent's toString, so the inherited request fields appear nested, in their
		// own format, after editAppFlag.
		return "BenefInsideReqDT [branchCode=" + branchCode + ", benfType=" + benfType + ", beneficiaryName="
				+ beneficiaryName + ", beneficiaryNick=" + beneficiaryNick + ", beneficiaryAccount="
				+ beneficiaryAccount + ", ibanBbanNum=" + ibanBbanNum + ", addByAcctIbanFlag=" + addByAcctIbanFlag
				+ ", beneficiaryCat=" + beneficiaryCat + ", editAppFlag=" + editAppFlag + ", toString()="
				+ super.toString() + "]";
	}

	



}
