/*
 * Serializable bean of account values, all held as strings. It is filled either field by field
 * through its setters or in one step from a positional Object array by setStructableAttributes,
 * which copies indices 0 to 24 into 25 of the fields. Most getters lazily replace a null field
 * with an empty string and store it, so reading a field changes what toString later prints. Six
 * getters (accountNickname, accountStatusDesc, bankName, notifId, openingDate, serialDevice)
 * return null as is. The accountBranchName field has two spellings of both getter and setter,
 * which share one value.
 */
package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

/*
 * this class is used to hold account details
 */
public class AccountDT implements Serializable {

	/**
	 * Fixed at 1 so Java serialization uses this value rather than one computed from the class
	 * shape; adding or removing fields does not change it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Of the fields from lang to mapAcct, setStructableAttributes fills all but lang, clientId,
	 * ledName and accountBranchName, using array indices 0 to 21; those four get values only
	 * through their own setters.
	 */
	private String lang;
	private String clientId;
	private String branchCode;
	private String customerNo;
	private String currencyCode;
	private String ledCode;
	private String ledName;
	private String subAcctCode;
	private String desEng;
	private String crntBal;
	private String cleBal;
	private String staCode;
	private String availableBalance;
	private String currentBalance;
	private String accountType;
	private String accountDesc;
	private String accountStatus;
	private String dateOpen;
	private String branchName;
	private String currencyDesc;
	private String accountBranchName;
	private String accountTypeDesc;
	private String accountNumber;
	private String blockedAmount;
	private String curDecm;
	private String mapAcct;

	/**
	 * preferBal, preferTotals and preferCurDesc come from indices 22 to 24 of the array given to
	 * setStructableAttributes; preferCurrency is not among them and is set only by its setter.
	 */
	private String preferBal;
	private String preferTotals;
	private String preferCurDesc;
	private String preferCurrency;

	/**
	 * No field from here to the end of the list is filled by setStructableAttributes; each gets
	 * its value only from its own setter.
	 */
	private String payAmtFormat;
	private String payCurrDesc;

	private String traCurrDesc;

	private String exchRate;
	private String traAmt;

	private String functionName;
	private String whereStatment;
	private String remInfoDef;

	private String acctStatLangDesc;

	private String debitAccount;
	private String targetAmount;
	private String creditCurDesc;
	private String debitAmount;
	private String debitCurDesc;
	private String ibanBban;
	private String accountStatusDesc;
	private String accountNickname;
	private String bankName;
	private String openingDate;
	private String notifId;
	private String serialDevice;

	/**
	 * Lazy default: a null field is replaced by a new empty string, which is stored, so later
	 * calls and toString see an empty value instead of null. Every getter below that tests for
	 * null follows the same pattern.
	 */
	public String getAccountBranchName() {
		// new String() makes a fresh empty String object rather than the empty literal, so compare
		// results with equals or isEmpty, not with ==.
		if (this.accountBranchName == null)
			this.accountBranchName = new String();
		return accountBranchName;
	}

	public String getAccountDesc() {
		if (this.accountDesc == null)
			this.accountDesc = new String();
		return accountDesc;
	}

	/**
	 * Returns null when unset; unlike the defaulting getters it never writes the field.
	 */
	public String getAccountNickname() {
		return accountNickname;
	}

	public String getAccountNumber() {
		if (this.accountNumber == null)
			this.accountNumber = new String();
		return accountNumber;
	}

	public String getAccountStatus() {
		if (this.accountStatus == null)
			this.accountStatus = new String();
		return accountStatus;
	}

	/**
	 * Returns the field as is, null included, with no default applied.
	 */
	public String getAccountStatusDesc() {
		return accountStatusDesc;
	}

	public String getAccountType() {
		if (this.accountType == null)
			this.accountType = new String();
		return accountType;
	}

	public String getAccountTypeDesc() {
		if (this.accountTypeDesc == null)
			this.accountTypeDesc = new String();
		return accountTypeDesc;
	}

	/**
	 * Second spelling of getAccountBranchName. It reads and defaults the same field, so both names
	 * return the same value.
	 */
	public String getAccountbranchName() {
		if (this.accountBranchName == null)
			this.accountBranchName = new String();
		return accountBranchName;
	}

	public String getAcctStatLangDesc() {
		if (this.acctStatLangDesc == null)
			this.acctStatLangDesc = new String();
		return acctStatLangDesc;
	}

	public String getAvailableBalance() {
		if (this.availableBalance == null)
			this.availableBalance = new String();
		return availableBalance;
	}

	/**
	 * No default here: a bankName that was never set stays null.
	 */
	public String getBankName() {
		return bankName;
	}

	public String getBlockedAmount() {
		if (this.blockedAmount == null)
			this.blockedAmount = new String();
		return blockedAmount;
	}

	public String getBranchCode() {
		if (this.branchCode == null)
			this.branchCode = new String();
		return branchCode;
	}

	public String getBranchName() {
		if (this.branchName == null)
			this.branchName = new String();
		return branchName;
	}

	public String getCleBal() {
		if (this.cleBal == null)
			this.cleBal = new String();
		return cleBal;
	}

	/**
	 * clientId is not filled by setStructableAttributes, so on an array-filled object this returns
	 * an empty string until setClientId is called.
	 */
	public String getClientId() {
		if (this.clientId == null)
			this.clientId = new String();
		return clientId;
	}

	public String getCreditCurDesc() {
		if (this.creditCurDesc == null)
			this.creditCurDesc = new String();
		return creditCurDesc;
	}

	public String getCrntBal() {
		if (this.crntBal == null)
			this.crntBal = new String();
		return crntBal;
	}

	public String getCurDecm() {
		if (this.curDecm == null)
			this.curDecm = new String();
		return curDecm;
	}

	public String getCurrencyCode() {
		if (this.currencyCode == null)
			this.currencyCode = new String();
		return currencyCode;
	}

	public String getCurrencyDesc() {
		if (this.currencyDesc == null)
			this.currencyDesc = new String();
		return currencyDesc;
	}

	public String getCurrentBalance() {
		if (this.currentBalance == null)
			this.currentBalance = new String();
		return currentBalance;
	}

	public String getCustomerNo() {
		if (this.customerNo == null)
			this.customerNo = new String();
		return customerNo;
	}

	public String getDateOpen() {
		if (this.dateOpen == null)
			this.dateOpen = new String();
		return dateOpen;
	}

	public String getDebitAccount() {
		if (this.debitAccount == null)
			this.debitAccount = new String();
		return debitAccount;
	}

	public String getDebitAmount() {
		if (this.debitAmount == null)
			this.debitAmount = new String();
		return debitAmount;
	}

	public String getDebitCurDesc() {
		if (this.debitCurDesc == null)
			this.debitCurDesc = new String();
		return debitCurDesc;
	}

	public String getDesEng() {
		if (this.desEng == null)
			this.desEng = new String();
		return desEng;
	}

	public String getExchRate() {
		if (this.exchRate == null)
			this.exchRate = new String();
		return exchRate;
	}

	public String getFunctionName() {
		if (this.functionName == null)
			this.functionName = new String();
		return functionName;
	}

	public String getIbanBban() {
		if (this.ibanBban == null)
			this.ibanBban = new String();
		return ibanBban;
	}

	/**
	 * lang is not part of the positional record either; it reads as an empty string until setLang
	 * stores a value.
	 */
	public String getLang() {
		if (this.lang == null)
			this.lang = new String();
		return lang;
	}

	public String getLedCode() {
		if (this.ledCode == null)
			this.ledCode = new String();
		return ledCode;
	}

	public String getLedName() {
		if (this.ledName == null)
			this.ledName = new String();
		return ledName;
	}

	public String getMapAcct() {
		if (this.mapAcct == null)
			this.mapAcct = new String();
		return mapAcct;
	}

	/**
	 * Returns null when unset, with no default applied.
	 */
	public String getNotifId() {
		return notifId;
	}

	/**
	 * Returns null when unset, with no default applied.
	 */
	public String getOpeningDate() {
		return openingDate;
	}

	public String getPayAmtFormat() {
		if (this.payAmtFormat == null)
			this.payAmtFormat = new String();
		return payAmtFormat;
	}

	public String getPayCurrDesc() {
		if (this.payCurrDesc == null)
			this.payCurrDesc = new String();
		return payCurrDesc;
	}

	public String getPreferBal() {
		if (this.preferBal == null)
			this.preferBal = new String();
		return preferBal;
	}

	public String getPreferCurDesc() {
		if (this.preferCurDesc == null)
			this.preferCurDesc = new String();
		return preferCurDesc;
	}

	/**
	 * preferCurrency is not filled by setStructableAttributes even though the neighbouring prefer
	 * fields are, so it stays empty after an array fill.
	 */
	public String getPreferCurrency() {
		if (this.preferCurrency == null)
			this.preferCurrency = new String();
		return preferCurrency;
	}

	public String getPreferTotals() {
		if (this.preferTotals == null)
			this.preferTotals = new String();
		return preferTotals;
	}

	public String getRemInfoDef() {
		if (this.remInfoDef == null)
			this.remInfoDef = new String();
		return remInfoDef;
	}

	/**
	 * Returns null when unset, with no default applied.
	 */
	public String getSerialDevice() {
		return serialDevice;
	}

	public String getStaCode() {
		if (this.staCode == null)
			this.staCode = new String();
		return staCode;
	}

	public String getSubAcctCode() {
		if (this.subAcctCode == null)
			this.subAcctCode = new String();
		return subAcctCode;
	}

	public String getTargetAmount() {
		if (this.targetAmount == null)
			this.targetAmount = new String();
		return targetAmount;
	}

	public String getTraAmt() {
		if (this.traAmt == null)
			this.traAmt = new String();
		return traAmt;
	}

	public String getTraCurrDesc() {
		if (this.traCurrDesc == null)
			this.traCurrDesc = new String();
		return traCurrDesc;
	}

	public String getWhereStatment() {
		if (this.whereStatment == null)
			this.whereStatment = new String();
		return whereStatment;
	}

	/**
	 * Setters store their argument without checks. Passing null is allowed, and a later call to
	 * the matching defaulting getter turns it back into an empty string.
	 */
	public void setAccountBranchName(String accountBranchName) {
		this.accountBranchName = accountBranchName;
	}

	public void setAccountDesc(String accountDesc) {
		this.accountDesc = accountDesc;
	}

	public void setAccountNickname(String accountNickname) {
		this.accountNickname = accountNickname;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public void setAccountStatusDesc(String accountStatusDesc) {
		this.accountStatusDesc = accountStatusDesc;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAccountTypeDesc(String accountTypeDesc) {
		this.accountTypeDesc = accountTypeDesc;
	}

	/**
	 * Writes the same field as setAccountBranchName, so whichever of the two is called last
	 * decides the value.
	 */
	public void setAccountbranchName(String accountBranchName) {
		this.accountBranchName = accountBranchName;
	}

	public void setAcctStatLangDesc(String acctStatLangDesc) {
		this.acctStatLangDesc = acctStatLangDesc;
	}

	public void setAvailableBalance(String availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBlockedAmount(String blockedAmount) {
		this.blockedAmount = blockedAmount;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setCleBal(String cleBal) {
		this.cleBal = cleBal;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public void setCreditCurDesc(String creditCurDesc) {
		this.creditCurDesc = creditCurDesc;
	}

	public void setCrntBal(String crntBal) {
		this.crntBal = crntBal;
	}

	public void setCurDecm(String curDecm) {
		this.curDecm = curDecm;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setCurrencyDesc(String currencyDesc) {
		this.currencyDesc = currencyDesc;
	}

	public void setCurrentBalance(String currentBalance) {
		this.currentBalance = currentBalance;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDateOpen(String dateOpen) {
		this.dateOpen = dateOpen;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
	}

	public void setDebitCurDesc(String debitCurDesc) {
		this.debitCurDesc = debitCurDesc;
	}

	public void setDesEng(String desEng) {
		this.desEng = desEng;
	}

	public void setExchRate(String exchRate) {
		this.exchRate = exchRate;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public void setIbanBban(String ibanBban) {
		this.ibanBban = ibanBban;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setLedCode(String ledCode) {
		this.ledCode = ledCode;
	}

	public void setLedName(String ledName) {
		this.ledName = ledName;
	}

	public void setMapAcct(String mapAcct) {
		this.mapAcct = mapAcct;
	}

	public void setNotifId(String notifId) {
		this.notifId = notifId;
	}

	public void setOpeningDate(String openingDate) {
		this.openingDate = openingDate;
	}

	public void setPayAmtFormat(String payAmtFormat) {
		this.payAmtFormat = payAmtFormat;
	}

	public void setPayCurrDesc(String payCurrDesc) {
		this.payCurrDesc = payCurrDesc;
	}

	public void setPreferBal(String preferBal) {
		this.preferBal = preferBal;
	}

	public void setPreferCurDesc(String preferCurDesc) {
		this.preferCurDesc = preferCurDesc;
	}

	public void setPreferCurrency(String preferCurrency) {
		this.preferCurrency = preferCurrency;
	}

	public void setPreferTotals(String preferTotals) {
		this.preferTotals = preferTotals;
	}

	public void setRemInfoDef(String remInfoDef) {
		this.remInfoDef = remInfoDef;
	}

	public void setSerialDevice(String serialDevice) {
		this.serialDevice = serialDevice;
	}

	public void setStaCode(String staCode) {
		this.staCode = staCode;
	}

	/**
	 * Copies a positional record into 25 fields: the element at each index from 0 to 24 goes to
	 * the setter on its line. A null element becomes an empty string; any other element is
	 * converted with toString(). A null array throws NullPointerException at once. Elements past
	 * index 24 are ignored. Example: if index 6 holds new BigDecimal("150.25") and index 7 holds
	 * null, crntBal becomes "150.25" and cleBal becomes "".
	 */
	public void setStructableAttributes(Object[] switchInfo) {
		// Statement order matches index order, so a change to the record layout means editing the
		// index on each affected line. The setters run one after another with no rollback if a
		// later step fails.
		setBranchCode(switchInfo[0] == null ? "" : switchInfo[0].toString());
		setCustomerNo(switchInfo[1] == null ? "" : switchInfo[1].toString());
		setCurrencyCode(switchInfo[2] == null ? "" : switchInfo[2].toString());
		setLedCode(switchInfo[3] == null ? "" : switchInfo[3].toString());
		setSubAcctCode(switchInfo[4] == null ? "" : switchInfo[4].toString());
		setDesEng(switchInfo[5] == null ? "" : switchInfo[5].toString());
		setCrntBal(switchInfo[6] == null ? "" : switchInfo[6].toString());
		setCleBal(switchInfo[7] == null ? "" : switchInfo[7].toString());
		setStaCode(switchInfo[8] == null ? "" : switchInfo[8].toString());
		setAvailableBalance(switchInfo[9] == null ? "" : switchInfo[9].toString());
		setCurrentBalance(switchInfo[10] == null ? "" : switchInfo[10].toString());
		setAccountType(switchInfo[11] == null ? "" : switchInfo[11].toString());
		setAccountDesc(switchInfo[12] == null ? "" : switchInfo[12].toString());
		setDateOpen(switchInfo[13] == null ? "" : switchInfo[13].toString());
		setBranchName(switchInfo[14] == null ? "" : switchInfo[14].toString());
		setCurrencyDesc(switchInfo[15] == null ? "" : switchInfo[15].toString());
		setAccountStatus(switchInfo[16] == null ? "" : switchInfo[16].toString());
		setAccountTypeDesc(switchInfo[17] == null ? "" : switchInfo[17].toString());
		setAccountNumber(switchInfo[18] == null ? "" : switchInfo[18].toString());
		setBlockedAmount(switchInfo[19] == null ? "" : switchInfo[19].toString());
		setCurDecm(switchInfo[20] == null ? "" : switchInfo[20].toString());
		setMapAcct(switchInfo[21] == null ? "" : switchInfo[21].toString());

		// The last three positions are read after mapAcct. A record of exactly 22 elements throws
		// ArrayIndexOutOfBoundsException here, with indices 0 to 21 already stored in the object.
		setPreferBal(switchInfo[22] == null ? "" : switchInfo[22].toString());
		setPreferTotals(switchInfo[23] == null ? "" : switchInfo[23].toString());
		setPreferCurDesc(switchInfo[24] == null ? "" : switchInfo[24].toString());
	}

	public void setSubAcctCode(String subAcctCode) {
		this.subAcctCode = subAcctCode;
	}

	public void setTargetAmount(String targetAmount) {
		this.targetAmount = targetAmount;
	}

	public void setTraAmt(String traAmt) {
		this.traAmt = traAmt;
	}

	public void setTraCurrDesc(String traCurrDesc) {
		this.traCurrDesc = traCurrDesc;
	}

	public void setWhereStatment(String whereStatment) {
		this.whereStatment = whereStatment;
	}

	@Override
	public String toString() {
		// Reads the fields directly rather than through the getters, and lists them in declaration
		// order. An unset field prints as null unless a defaulting getter has already replaced it
		// with an empty string. For example, a fresh object shows lang=null, but after getLang()
		// has been called it shows lang= with nothing after it.
		return "AccountDT [lang=" + lang + ", clientId=" + clientId + ", branchCode=" + branchCode + ", customerNo="
				+ customerNo + ", currencyCode=" + currencyCode + ", ledCode=" + ledCode + ", ledName=" + ledName
				+ ", subAcctCode=" + subAcctCode + ", desEng=" + desEng + ", crntBal=" + crntBal + ", cleBal=" + cleBal
				+ ", staCode=" + staCode + ", availableBalance=" + availableBalance + ", currentBalance="
				+ currentBalance + ", accountType=" + accountType + ", accountDesc=" + accountDesc + ", accountStatus="
				+ accountStatus + ", dateOpen=" + dateOpen + ", branchName=" + branchName + ", currencyDesc="
				+ currencyDesc + ", accountBranchName=" + accountBranchName + ", accountTypeDesc=" + accountTypeDesc
				+ ", accountNumber=" + accountNumber + ", blockedAmount=" + blockedAmount + ", curDecm=" + curDecm
				+ ", mapAcct=" + mapAcct + ", preferBal=" + preferBal + ", preferTotals=" + preferTotals
				+ ", preferCurDesc=" + preferCurDesc + ", preferCurrency=" + preferCurrency + ", payAmtFormat="
				+ payAmtFormat + ", payCurrDesc=" + payCurrDesc + ", traCurrDesc=" + traCurrDesc + ", exchRate="
				+ exchRate + ", traAmt=" + traAmt + ", functionName=" + functionName + ", whereStatment=" + whereStatment
				+ ", remInfoDef=" + remInfoDef + ", acctStatLangDesc=" + acctStatLangDesc + ", debitAccount="
				+ debitAccount + ", targetAmount=" + targetAmount + ", creditCurDesc=" + creditCurDesc + ", debitAmount="
				+ debitAmount + ", debitCurDesc=" + debitCurDesc + ", ibanBban=" + ibanBban + ", accountStatusDesc="
				+ accountStatusDesc + ", accountNickname=" + accountNickname + ", bankName=" + bankName + ", openingDate="
				+ openingDate + ", notifId=" + notifId + ", serialDevice=" + serialDevice + "]";
	}

}
