/*
 * Carries String values for an account, a biller and its service, bill numbers and several
 * amounts, extending WorkflowCommonDadRespDT. Values move only through paired setters and getters,
 * with no parsing or checks. toString prints every field except transPassword, then appends the
 * parent's text.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad59RespDT extends WorkflowCommonDadRespDT {

  private static final long serialVersionUID = 1L;

  /**
   * All twenty fields are Strings, amounts included, so dueAmount, paidAmount, feesAmount and
   * totalAmount hold whatever text the caller set. Nothing here computes totalAmount from the
   * other amounts or checks that any sum matches.
   */
  private String accountNum, billerCode, billerName, serviceType, serviceTypeDesc, billingNo, billNo,
      dueAmount, paidAmount, feesAmount, outCliId, outCusNo, currDesc, totalAmount,
      actTraStatusCode, inqRefNum, categoryCode, categoryDesc, branchCode, transPassword;

  public String getAccountNum() {
    return accountNum;
  }

  public String getActTraStatusCode() {
    return actTraStatusCode;
  }

  /**
   * billNo and billingNo are distinct fields with separate accessors; setting one does not touch
   * the other.
   */
  public String getBillNo() {
    return billNo;
  }

  public String getBillerCode() {
    return billerCode;
  }

  public String getBillerName() {
    return billerName;
  }

  public String getBillingNo() {
    return billingNo;
  }

  public String getBranchCode() {
    return branchCode;
  }

  public String getCategoryCode() {
    return categoryCode;
  }

  public String getCategoryDesc() {
    return categoryDesc;
  }

  public String getCurrDesc() {
    return currDesc;
  }

  public String getDueAmount() {
    return dueAmount;
  }

  public String getFeesAmount() {
    return feesAmount;
  }

  public String getInqRefNum() {
    return inqRefNum;
  }

  public String getOutCliId() {
    return outCliId;
  }

  public String getOutCusNo() {
    return outCusNo;
  }

  public String getPaidAmount() {
    return paidAmount;
  }

  public String getServiceType() {
    return serviceType;
  }

  public String getServiceTypeDesc() {
    return serviceTypeDesc;
  }

  public String getTotalAmount() {
    return totalAmount;
  }

  /**
   * Returns transPassword exactly as it was set, unlike toString, which never prints its value.
   */
  public String getTransPassword() {
    return transPassword;
  }

  /**
   * Setters store the argument as given, null or empty included, and the matching getter hands
   * back that same reference.
   */
  public void setAccountNum(String accountNum) {
    this.accountNum = accountNum;
  }

  public void setActTraStatusCode(String actTraStatusCode) {
    this.actTraStatusCode = actTraStatusCode;
  }

  public void setBillNo(String billNo) {
    this.billNo = billNo;
  }

  public void setBillerCode(String billerCode) {
    this.billerCode = billerCode;
  }

  public void setBillerName(String billerName) {
    this.billerName = billerName;
  }

  public void setBillingNo(String billingNo) {
    this.billingNo = billingNo;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public void setCategoryCode(String categoryCode) {
    this.categoryCode = categoryCode;
  }

  public void setCategoryDesc(String categoryDesc) {
    this.categoryDesc = categoryDesc;
  }

  public void setCurrDesc(String currDesc) {
    this.currDesc = currDesc;
  }

  public void setDueAmount(String dueAmount) {
    this.dueAmount = dueAmount;
  }

  public void setFeesAmount(String feesAmount) {
    this.feesAmount = feesAmount;
  }

  public void setInqRefNum(String inqRefNum) {
    this.inqRefNum = inqRefNum;
  }

  public void setOutCliId(String outCliId) {
    this.outCliId = outCliId;
  }

  public void setOutCusNo(String outCusNo) {
    this.outCusNo = outCusNo;
  }

  public void setPaidAmount(String paidAmount) {
    this.paidAmount = paidAmount;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public void setServiceTypeDesc(String serviceTypeDesc) {
    this.serviceTypeDesc = serviceTypeDesc;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setTransPassword(String transPassword) {
    this.transPassword = transPassword;
  }

  @Override
  public String toString() {
    // Prints fields in declaration order, with null ones as "null". In place of transPassword it
    // writes the fixed text "XYZ..." whatever the field holds, so this method never includes that
    // value; the parent's toString follows.
    return "WorkflowDetailsDad59RespDT [accountNum=" + accountNum + ", billerCode=" + billerCode
        + ", billerName=" + billerName + ", serviceType=" + serviceType + ", serviceTypeDesc="
        + serviceTypeDesc + ", billingNo=" + billingNo + ", billNo=" + billNo + ", dueAmount="
        + dueAmount + ", paidAmount=" + paidAmount + ", feesAmount=" + feesAmount + ", outCliId="
        + outCliId + ", outCusNo=" + outCusNo + ", currDesc=" + currDesc + ", totalAmount="
        + totalAmount + ", actTraStatusCode=" + actTraStatusCode + ", inqRefNum=" + inqRefNum
        + ", categoryCode=" + categoryCode + ", categoryDesc=" + categoryDesc + ", branchCode="
        + branchCode + ", transPassword=XYZ..., toString()=" + super.toString() + "]";
  }

}
