/*
 * Holds a response record combining header strings (debit account, salary type, employee count,
 * totals, fee flag, company) with a list of SalaryDT entries, on top of WorkflowCommonDadRespDT.
 * The list is created lazily by getSalaryDT, and addSalaryDT appends through that getter, so
 * callers can add entries without setting a list first. There is no setter for the list; it is
 * filled only by adding to the list that getSalaryDT returns.
 */
package com.bratavik.ws.datatransfer.workflow;

import com.bratavik.ws.datatransfer.client.SalaryDT;

import java.util.ArrayList;
import java.util.List;

public class WorkflowDetailsDad47RespDT extends WorkflowCommonDadRespDT {

	private static final long serialVersionUID = 1L;
	private String actTransCurrDesc;
	private String debitAccount;
	private String salType;
	private String salTypeDesc;
	private String totalEmpNo;
	/**
	 * Formatted and raw totals are stored separately and never derived from each other or from the
	 * entries in salaryDT.
	 */
	private String totalAmntFormatted;
	private String totalAmount;
	private String feesFlag;
	private String companyCode;
	private String companyDesc;
	/**
	 * Stays null until getSalaryDT or addSalaryDT first runs.
	 */
	private List<SalaryDT> salaryDT;

	public void addSalaryDT(SalaryDT salaryDT) {
		this.getSalaryDT().add(salaryDT);
	}

	public String getActTransCurrDesc() {
		return actTransCurrDesc;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public String getCompanyDesc() {
		return companyDesc;
	}

	public String getDebitAccount() {
		return debitAccount;
	}

	public String getFeesFlag() {
		return feesFlag;
	}

	public String getSalType() {
		return salType;
	}

	public String getSalTypeDesc() {
		return salTypeDesc;
	}

	/**
	 * Returns the live list, not a copy, so add, remove or clear on the result changes this
	 * record; duplicates and null entries are accepted as ArrayList allows.
	 */
	public List<SalaryDT> getSalaryDT() {
		if (salaryDT == null) {
			salaryDT = new ArrayList<SalaryDT>();
		}
		return salaryDT;
	}

	public String getTotalAmntFormatted() {
		return totalAmntFormatted;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public String getTotalEmpNo() {
		return totalEmpNo;
	}

	public void setActTransCurrDesc(String actTransCurrDesc) {
		this.actTransCurrDesc = actTransCurrDesc;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCompanyDesc(String companyDesc) {
		this.companyDesc = companyDesc;
	}

	public void setDebitAccount(String debitAccount) {
		this.debitAccount = debitAccount;
	}

	public void setFeesFlag(String feesFlag) {
		this.feesFlag = feesFlag;
	}

	public void setSalType(String salType) {
		this.salType = salType;
	}

	public void setSalTypeDesc(String salTypeDesc) {
		this.salTypeDesc = salTypeDesc;
	}

	public void setTotalAmntFormatted(String totalAmntFormatted) {
		this.totalAmntFormatted = totalAmntFormatted;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setTotalEmpNo(String totalEmpNo) {
		this.totalEmpNo = totalEmpNo;
	}

	/**
	 * Reads salaryDT directly instead of through getSalaryDT, so a record whose list was never
	 * touched prints salaryDT=null, while one that called the getter once with no additions prints
	 * salaryDT=[]; the list part uses each SalaryDT's own toString.
	 */
	@Override
	public String toString() {
		return "WorkflowDetailsDad47DT [actTransCurrDesc=" + actTransCurrDesc + ", debitAccount=" + debitAccount
				+ ", salType=" + salType + ", salTypeDesc=" + salTypeDesc + ", totalEmpNo=" + totalEmpNo
				+ ", totalAmntFormatted=" + totalAmntFormatted + ", totalAmount=" + totalAmount + ", feesFlag="
				+ feesFlag + ", companyCode=" + companyCode + ", companyDesc=" + companyDesc + ", salaryDT=" + salaryDT
				+ ", getActTransactionReference()=" + getActTransactionReference() + ", getActStatusDesc()="
				+ getActStatusDesc() + ", getActNextDesc()=" + getActNextDesc() + ", getInitiatorClientID()="
				+ getInitiatorClientID() + ", getActRequstDate()=" + getActRequstDate()
				+ ", getActTransactionAmount()=" + getActTransactionAmount() + ", getActTargetAmount()="
				+ getActTargetAmount() + ", getActExchangeRate()=" + getActExchangeRate() + ", getActCurrDesc()="
				+ getActCurrDesc() + ", getActFunctionName()=" + getActFunctionName() + ", getErrorMessage()="
				+ getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
