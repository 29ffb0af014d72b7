/*
 * Holds one beneficiary record as plain String fields that callers fill through setters and read
 * back through getters, with no validation or conversion in between. About half the getters
 * replace a null field with a fresh empty String and store it, so after the first read that field
 * is no longer null. The other getters hand back whatever was set, including null. Because those
 * defaulting getters write to the object, what toString prints depends on which getters ran before
 * it. The class is Serializable and every field is a String, so standard Java serialization can
 * write an instance whole.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

public class BeneficiaryDT implements Serializable {

	private String lang;
	/**
	 * Three fields share one declaration, and clientId, customerNo and branchCode have plain
	 * getters that return null when unset.
	 */
	private String clientId, customerNo, branchCode;

	/**
	 * requestDate is kept as text, and nothing in the class parses it or checks its format.
	 */
	private String requestDate;
	private String beneficiaryId;
	private String beneficiaryName;
	private String beneficiaryNick;
	private String bankNumber;
	private String bankName;
	private String branchName;
	private String telephoneNumber1;
	private String telephoneNumber2;
	private String beneficiaryAddress1;

	private String city;
	private String cityName;
	private String country;
	private String cityDesc;
	private String countryDesc;

	private String beneficiaryAccount;
	private String branchAddress;
	private String benfType;
	private String benfTypeDescription;

	private String requestStatus;
	private String requestStatusDescription;

	private String bankBIC;
	private String requestType;

	private String requestTypeDescription;

	private String transferReferenceKey;

	private String addByAcctIbanFlag;
	private String bankAddress1;
	private String clearingCode;
	private String clearingNum;
	private String swiftCode;
	private String bankType;
	private String ibanBbanNum;
	private String benefSeqNum;
	private String functionName;

	
	/**
	 * clearingCodeTxt and bankAddress2 have no getter or setter in this class, and toString is the
	 * only method here that reads them.
	 */
	private String clearingCodeTxt ;
	private String bankAddress2 ;
	private String custNum; 
	private String currCode ;
	private String ledCode ;
	private String subCode;
	/**
	 * inputBankName, bankBra, bankBraDesc and benefBraCode likewise have no accessors here and are
	 * read only by toString.
	 */
	private String inputBankName;
	
private String bankBra;
private String bankBraDesc;

private String benefBraCode; 
	/**
	 * password has no accessor in this class and is left out of toString, so it does not appear in
	 * the printed form of the object.
	 */
	private String password;
	
	
	
	
	/**
	 * This is a lazy default: a null flag is replaced by new String() and kept in the field. A
	 * call on a fresh object therefore returns an empty string, and a later toString prints
	 * addByAcctIbanFlag= with nothing after the equals sign instead of null.
	 */
	public String getAddByAcctIbanFlag() {
		if (addByAcctIbanFlag == null) {
			// new String() builds a distinct empty object, so callers must compare with equals or
			// isEmpty, because a test with == against the literal "" is false.
			addByAcctIbanFlag = new String();
		}
		return addByAcctIbanFlag;
	}

	public String getBankAddress1() {
		if (bankAddress1 == null) {
			bankAddress1 = new String();
		}
		return bankAddress1;
	}

	public String getBankBIC() {
		if (bankBIC == null) {
			bankBIC = new String();
		}
		return bankBIC;
	}

	public String getBankName() {
		if (bankName == null) {
			bankName = new String();
		}
		return bankName;
	}

	public String getBankNumber() {
		if (bankNumber == null) {
			bankNumber = new String();
		}
		return bankNumber;
	}

	public String getBankType() {
		if (bankType == null) {
			bankType = new String();
		}
		return bankType;
	}

	/**
	 * Unlike the bank getters around it, this one has no null default, so it returns null until
	 * setBenefSeqNum is called.
	 */
	public String getBenefSeqNum() {
		return benefSeqNum;
	}

	public String getBeneficiaryAccount() {
		if (beneficiaryAccount == null) {
			beneficiaryAccount = new String();
		}
		return beneficiaryAccount;
	}

	public String getBeneficiaryAddress1() {
		if (beneficiaryAddress1 == null) {
			beneficiaryAddress1 = new String();
		}
		return beneficiaryAddress1;
	}

	public String getBeneficiaryId() {
		if (beneficiaryId == null) {
			beneficiaryId = new String();
		}
		return beneficiaryId;
	}

	public String getBeneficiaryName() {
		if (beneficiaryName == null) {
			beneficiaryName = new String();
		}
		return beneficiaryName;
	}

	public String getBeneficiaryNick() {
		if (beneficiaryNick == null) {
			beneficiaryNick = new String();
		}
		return beneficiaryNick;
	}

	/**
	 * This uses the same null-to-empty default as getBankName. Even after setBenfType(null), the
	 * next read turns the field back into an empty string, so callers never get null here.
	 */
	public String getBenfType() {
		if (benfType == null) {
			benfType = new String();
		}
		return benfType;
	}

	/**
	 * This returns the stored description as is, and only the code field above gets an empty
	 * default.
	 */
	public String getBenfTypeDescription() {
		return benfTypeDescription;
	}

	public String getBranchAddress() {
		if (branchAddress == null) {
			branchAddress = new String();
		}
		return branchAddress;
	}

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		if (branchName == null) {
			branchName = new String();
		}
		return branchName;
	}

	/**
	 * city and cityName return null when unset, while cityDesc and country below default to an
	 * empty string, so checks on these fields must handle both cases.
	 */
	public String getCity() {
		return city;
	}

	public String getCityDesc() {
		if (cityDesc == null) {
			cityDesc = new String();
		}
		return cityDesc;
	}

	public String getCityName() {
		return cityName;
	}

	public String getClearingCode() {
		if (clearingCode == null) {
			clearingCode = new String();
		}
		return clearingCode;
	}

	public String getClearingNum() {
		if (clearingNum == null) {
			clearingNum = new String();
		}
		return clearingNum;
	}

	public String getClientId() {
		return clientId;
	}

	public String getCountry() {
		if (country == null) {
			country = new String();
		}
		return country;
	}

	public String getCountryDesc() {
		if (countryDesc == null) {
			countryDesc = new String();
		}
		return countryDesc;
	}

	public String getCurrCode() {
		if (currCode == null) {
			currCode = new String();
		}
		return currCode;
	}

	public String getCustNum() {
		if (custNum == null) {
			custNum = new String();
		}
		return custNum;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getIbanBbanNum() {
		return ibanBbanNum;
	}

	public String getLang() {
		return lang;
	}

	/**
	 * There is no null default here, unlike currCode and subCode, so string concatenation with an
	 * unset ledCode produces the four letters null.
	 */
	public String getLedCode() {
		return ledCode;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public String getRequestStatus() {
		return requestStatus;
	}

	public String getRequestStatusDescription() {
		return requestStatusDescription;
	}

	public String getRequestType() {
		return requestType;
	}

	public String getRequestTypeDescription() {
		return requestTypeDescription;
	}

	public String getSubCode() {
		if (subCode == null) {
			subCode = new String();
		}
		return subCode;
	}

	/**
	 * This is the last of the lazily defaulted getters. The telephone numbers, transfer key and
	 * request fields below are returned exactly as set.
	 */
	public String getSwiftCode() {
		if (swiftCode == null) {
			swiftCode = new String();
		}
		return swiftCode;
	}

	public String getTelephoneNumber1() {
		return telephoneNumber1;
	}

	public String getTelephoneNumber2() {
		return telephoneNumber2;
	}

	public String getTransferReferenceKey() {
		return transferReferenceKey;
	}

	/**
	 * Setters store the argument unchanged, null included. For a lazily defaulted field, a null
	 * set here lasts only until the next getter call turns it into an empty string.
	 */
	public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
		this.addByAcctIbanFlag = addByAcctIbanFlag;
	}

	public void setBankAddress1(String bankAddress1) {
		this.bankAddress1 = bankAddress1;
	}

	public void setBankBIC(String bankBIC) {
		this.bankBIC = bankBIC;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public void setBankType(String bankType) {
		this.bankType = bankType;
	}

	public void setBenefSeqNum(String benefSeqNum) {
		this.benefSeqNum = benefSeqNum;
	}

	public void setBeneficiaryAccount(String beneficiaryAccount) {
		this.beneficiaryAccount = beneficiaryAccount;
	}

	public void setBeneficiaryAddress1(String beneficiaryAddress1) {
		this.beneficiaryAddress1 = beneficiaryAddress1;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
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

	public void setBenfTypeDescription(String benfTypeDescription) {
		this.benfTypeDescription = benfTypeDescription;
	}

	public void setBranchAddress(String branchAddress) {
		this.branchAddress = branchAddress;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityDesc(String cityDesc) {
		this.cityDesc = cityDesc;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setClearingCode(String clearingCode) {
		this.clearingCode = clearingCode;
	}

	public void setClearingNum(String clearingNum) {
		this.clearingNum = clearingNum;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCountryDesc(String countryDesc) {
		this.countryDesc = countryDesc;
	}

	public void setCurrCode(String currCode) {
		this.currCode = currCode;
	}

	public void setCustNum(String custNum) {
		this.custNum = custNum;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public void setIbanBbanNum(String ibanBbanNum) {
		this.ibanBbanNum = ibanBbanNum;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	public void setRequestStatus(String requestStatus) {
		this.requestStatus = requestStatus;
	}

	public void setRequestStatusDescription(String requestStatusDescription) {
		this.requestStatusDescription = requestStatusDescription;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public void setRequestTypeDescription(String requestTypeDescription) {
		this.requestTypeDescription = requestTypeDescription;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public void setSwiftCode(String swiftCode) {
		this.swiftCode = swiftCode;
	}

	public void setTelephoneNumber1(String telephoneNumber1) {
		this.telephoneNumber1 = telephoneNumber1;
	}

	public void setTelephoneNumber2(String telephoneNumber2) {
		this.telephoneNumber2 = telephoneNumber2;
	}

	public void setTransferReferenceKey(String transferReferenceKey) {
		this.transferReferenceKey = transferReferenceKey;
	}


	@Override
	public String toString() {
		// This reads the fields directly rather than through getters, so it never triggers the
		// empty defaults. On a fresh object it prints bankName=null, and after one getBankName()
		// call it prints bankName= with nothing after the sign. Every field except password is
		// listed, including those without accessors.
		return "BeneficiaryDT [lang=" + lang + ", clientId=" + clientId + ", customerNo=" + customerNo
				+ ", branchCode=" + branchCode + ", requestDate=" + requestDate + ", beneficiaryId=" + beneficiaryId
				+ ", beneficiaryName=" + beneficiaryName + ", beneficiaryNick=" + beneficiaryNick + ", bankNumber="
				+ bankNumber + ", bankName=" + bankName + ", branchName=" + branchName + ", telephoneNumber1="
				+ telephoneNumber1 + ", telephoneNumber2=" + telephoneNumber2 + ", beneficiaryAddress1="
				+ beneficiaryAddress1 + ", city=" + city + ", cityName=" + cityName + ", country=" + country
				+ ", cityDesc=" + cityDesc + ", countryDesc=" + countryDesc + ", beneficiaryAccount="
				+ beneficiaryAccount + ", branchAddress=" + branchAddress + ", benfType=" + benfType
				+ ", benfTypeDescription=" + benfTypeDescription + ", requestStatus=" + requestStatus
				+ ", requestStatusDescription=" + requestStatusDescription + ", bankBIC=" + bankBIC + ", requestType="
				+ requestType + ", requestTypeDescription=" + requestTypeDescription + ", transferReferenceKey="
				+ transferReferenceKey + ", addByAcctIbanFlag=" + addByAcctIbanFlag + ", bankAddress1=" + bankAddress1
				+ ", clearingCode=" + clearingCode + ", clearingNum=" + clearingNum + ", swiftCode=" + swiftCode
				+ ", bankType=" + bankType + ", ibanBbanNum=" + ibanBbanNum + ", benefSeqNum=" + benefSeqNum
				+ ", functionName=" + functionName + ", clearingCodeTxt=" + clearingCodeTxt + ", bankAddress2="
				+ bankAddress2 + ", custNum=" + custNum + ", currCode=" + currCode + ", ledCode=" + ledCode
				+ ", subCode=" + subCode + ", inputBankName=" + inputBankName + ", bankBra=" + bankBra
				+ ", bankBraDesc=" + bankBraDesc + ", benefBraCode=" + benefBraCode +"]";
	}
	
	

	
	
	
}
