/*
 * Holds a flat set of String values for a beneficiary record, its bank and several related
 * descriptions, on top of whatever WorkflowCommonDadRespDT carries. Each field is written and read
 * only through its own setter and getter, with no validation, defaulting or conversion, so values
 * come out exactly as they went in and unset fields stay null. toString is the only method that
 * reads many fields at once: it prints them all, then the parent's own string.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad57RespDT extends WorkflowCommonDadRespDT {

  private static final long serialVersionUID = 1L;

  /**
   * All 34 fields are Strings, including flag and code fields such as accIbanFlag,
   * addByAcctIbanFlag, newBankFlag and editMode. Any text is accepted for them, so callers must
   * compare them as strings. The declaration order here is the order in which toString prints
   * them.
   */
  private String branchCode, customerNo, benefBraCode, benefName, benefNick, benefAccount,
      ibanBbanNum, addByAcctIbanFlag, benefType, subsidiaryCountry, benefBankNumber, benefId,
      benefBankName, benefCat, benefCountry, benefCity, benefCityName, benefAddress, benefZipCode,
      benefStreet, benefEmail, bankBIC, clearingCode, clearingNum, accIbanFlag, newBankFlag,
      editMode, countryDesc, clearCodeDesc, actTraCurDesc, bankBraDesc, benefTypeDescription,
      benefTypeAml, benefTypeAmlDesc;

  /**
   * Getters are listed alphabetically rather than in field order. Each returns the stored
   * reference directly, or null if its setter was never called.
   */
  public String getAccIbanFlag() {
    return accIbanFlag;
  }

  public String getActTraCurDesc() {
    return actTraCurDesc;
  }

  public String getAddByAcctIbanFlag() {
    return addByAcctIbanFlag;
  }

  public String getBankBIC() {
    return bankBIC;
  }

  public String getBankBraDesc() {
    return bankBraDesc;
  }

  public String getBenefAccount() {
    return benefAccount;
  }

  /**
   * benefAddress, benefStreet and benefZipCode are stored independently; none is built from the
   * others, so a caller that needs a full address must set each one.
   */
  public String getBenefAddress() {
    return benefAddress;
  }

  public String getBenefBankName() {
    return benefBankName;
  }

  public String getBenefBankNumber() {
    return benefBankNumber;
  }

  public String getBenefBraCode() {
    return benefBraCode;
  }

  public String getBenefCat() {
    return benefCat;
  }

  /**
   * benefCity and benefCityName are separate fields, so setting one leaves the other unchanged.
   */
  public String getBenefCity() {
    return benefCity;
  }

  public String getBenefCityName() {
    return benefCityName;
  }

  public String getBenefCountry() {
    return benefCountry;
  }

  public String getBenefEmail() {
    return benefEmail;
  }

  public String getBenefId() {
    return benefId;
  }

  public String getBenefName() {
    return benefName;
  }

  public String getBenefNick() {
    return benefNick;
  }

  public String getBenefStreet() {
    return benefStreet;
  }

  public String getBenefType() {
    return benefType;
  }

  public String getBenefTypeAml() {
    return benefTypeAml;
  }

  public String getBenefTypeAmlDesc() {
    return benefTypeAmlDesc;
  }

  public String getBenefTypeDescription() {
    return benefTypeDescription;
  }

  public String getBenefZipCode() {
    return benefZipCode;
  }

  public String getBranchCode() {
    return branchCode;
  }

  public String getClearCodeDesc() {
    return clearCodeDesc;
  }

  public String getClearingCode() {
    return clearingCode;
  }

  public String getClearingNum() {
    return clearingNum;
  }

  /**
   * countryDesc is not derived from benefCountry or subsidiaryCountry; each of the three keeps
   * only what its own setter was given.
   */
  public String getCountryDesc() {
    return countryDesc;
  }

  public String getCustomerNo() {
    return customerNo;
  }

  public String getEditMode() {
    return editMode;
  }

  /**
   * ibanBbanNum is kept apart from benefAccount, and nothing here checks that the two agree.
   */
  public String getIbanBbanNum() {
    return ibanBbanNum;
  }

  public String getNewBankFlag() {
    return newBankFlag;
  }

  public String getSubsidiaryCountry() {
    return subsidiaryCountry;
  }

  /**
   * Each setter assigns its argument unchanged, with no trim, null check or format check. An empty
   * string, null or text of any length is kept as given and shows up verbatim in the getter and in
   * toString.
   */
  public void setAccIbanFlag(String accIbanFlag) {
    this.accIbanFlag = accIbanFlag;
  }

  public void setActTraCurDesc(String actTraCurDesc) {
    this.actTraCurDesc = actTraCurDesc;
  }

  public void setAddByAcctIbanFlag(String addByAcctIbanFlag) {
    this.addByAcctIbanFlag = addByAcctIbanFlag;
  }

  public void setBankBIC(String bankBIC) {
    this.bankBIC = bankBIC;
  }

  public void setBankBraDesc(String bankBraDesc) {
    this.bankBraDesc = bankBraDesc;
  }

  public void setBenefAccount(String benefAccount) {
    this.benefAccount = benefAccount;
  }

  public void setBenefAddress(String benefAddress) {
    this.benefAddress = benefAddress;
  }

  public void setBenefBankName(String benefBankName) {
    this.benefBankName = benefBankName;
  }

  public void setBenefBankNumber(String benefBankNumber) {
    this.benefBankNumber = benefBankNumber;
  }

  public void setBenefBraCode(String benefBraCode) {
    this.benefBraCode = benefBraCode;
  }

  public void setBenefCat(String benefCat) {
    this.benefCat = benefCat;
  }

  public void setBenefCity(String benefCity) {
    this.benefCity = benefCity;
  }

  public void setBenefCityName(String benefCityName) {
    this.benefCityName = benefCityName;
  }

  public void setBenefCountry(String benefCountry) {
    this.benefCountry = benefCountry;
  }

  public void setBenefEmail(String benefEmail) {
    this.benefEmail = benefEmail;
  }

  public void setBenefId(String benefId) {
    this.benefId = benefId;
  }

  public void setBenefName(String benefName) {
    this.benefName = benefName;
  }

  public void setBenefNick(String benefNick) {
    this.benefNick = benefNick;
  }

  public void setBenefStreet(String benefStreet) {
    this.benefStreet = benefStreet;
  }

  public void setBenefType(String benefType) {
    this.benefType = benefType;
  }

  public void setBenefTypeAml(String benefTypeAml) {
    this.benefTypeAml = benefTypeAml;
  }

  public void setBenefTypeAmlDesc(String benefTypeAmlDesc) {
    this.benefTypeAmlDesc = benefTypeAmlDesc;
  }

  public void setBenefTypeDescription(String benefTypeDescription) {
    this.benefTypeDescription = benefTypeDescription;
  }

  public void setBenefZipCode(String benefZipCode) {
    this.benefZipCode = benefZipCode;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public void setClearCodeDesc(String clearCodeDesc) {
    this.clearCodeDesc = clearCodeDesc;
  }

  public void setClearingCode(String clearingCode) {
    this.clearingCode = clearingCode;
  }

  public void setClearingNum(String clearingNum) {
    this.clearingNum = clearingNum;
  }

  public void setCountryDesc(String countryDesc) {
    this.countryDesc = countryDesc;
  }

  public void setCustomerNo(String customerNo) {
    this.customerNo = customerNo;
  }

  public void setEditMode(String editMode) {
    this.editMode = editMode;
  }

  public void setIbanBbanNum(String ibanBbanNum) {
    this.ibanBbanNum = ibanBbanNum;
  }

  public void setNewBankFlag(String newBankFlag) {
    this.newBankFlag = newBankFlag;
  }

  public void setSubsidiaryCountry(String subsidiaryCountry) {
    this.subsidiaryCountry = subsidiaryCountry;
  }

  @Override
  public String toString() {
    // Builds the text by plain concatenation in declaration order, so a null field prints as
    // "null". A fresh object starts "WorkflowDetailsDad57RespDT [branchCode=null, customerNo=null,
    // ..." and ends with ", toString()=" plus the parent's toString and a closing bracket. Every
    // field, benefAccount and benefEmail included, is printed in full.
    return "WorkflowDetailsDad57RespDT [branchCode=" + branchCode + ", customerNo=" + customerNo
        + ", benefBraCode=" + benefBraCode + ", benefName=" + benefName + ", benefNick=" + benefNick
        + ", benefAccount=" + benefAccount + ", ibanBbanNum=" + ibanBbanNum
        + ", addByAcctIbanFlag=" + addByAcctIbanFlag + ", benefType=" + benefType
        + ", subsidiaryCountry=" + subsidiaryCountry + ", benefBankNumber=" + benefBankNumber
        + ", benefId=" + benefId + ", benefBankName=" + benefBankName + ", benefCat=" + benefCat
        + ", benefCountry=" + benefCountry + ", benefCity=" + benefCity + ", benefCityName="
        + benefCityName + ", benefAddress=" + benefAddress + ", benefZipCode=" + benefZipCode
        + ", benefStreet=" + benefStreet + ", benefEmail=" + benefEmail + ", bankBIC=" + bankBIC
        + ", clearingCode=" + clearingCode + ", clearingNum=" + clearingNum + ", accIbanFlag="
        + accIbanFlag + ", newBankFlag=" + newBankFlag + ", editMode=" + editMode + ", countryDesc="
        + countryDesc + ", clearCodeDesc=" + clearCodeDesc + ", actTraCurDesc=" + actTraCurDesc
        + ", bankBraDesc=" + bankBraDesc + ", benefTypeDescription=" + benefTypeDescription
        + ", benefTypeAml=" + benefTypeAml + ", benefTypeAmlDesc=" + benefTypeAmlDesc
        + ", toString()=" + super.toString() + "]";
  }

}
