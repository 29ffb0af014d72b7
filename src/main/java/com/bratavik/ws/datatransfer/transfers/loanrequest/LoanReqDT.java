/*
 * Request carrying a loan application on top of the common request fields of RequestCommonDT:
 * contact details, loan type, amount and tenor, employment and salary data, and an attachment id.
 * Every value is a String that is stored and returned as given, numeric ones included. Parsing,
 * range checks and validation therefore happen wherever the object is consumed.
 */
package com.bratavik.ws.datatransfer.transfers.loanrequest;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class LoanReqDT extends RequestCommonDT {

  private static final long serialVersionUID = 1L;

  /**
   * All fields start null, and no setter checks, trims or converts its argument.
   */
  private String            phoneNumber, email, loanType, bestTimeToContactYou, jobSector, profession;
  /**
   * salaryInQudsBank and currency are free strings, and this class attaches no meaning to their
   * contents.
   */
  private String            hiringDate, salary, currency, salaryInQudsBank, attachmentId, amount;
  private String            tenorInMonths;

  public String getAmount() {
    return amount;
  }

  public String getAttachmentId() {
	return attachmentId;
}

public String getBestTimeToContactYou() {
    return bestTimeToContactYou;
  }

  public String getCurrency() {
    return currency;
  }

  public String getEmail() {
    return email;
  }

  public String getHiringDate() {
    return hiringDate;
  }

  public String getJobSector() {
    return jobSector;
  }

  public String getLoanType() {
    return loanType;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getProfession() {
    return profession;
  }

  public String getSalary() {
    return salary;
  }

  public String getSalaryInQudsBank() {
    return salaryInQudsBank;
  }

  public String getTenorInMonths() {
    return tenorInMonths;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setAttachmentId(String attachmentId) {
	this.attachmentId = attachmentId;
}

public void setBestTimeToContactYou(String bestTimeToContactYou) {
    this.bestTimeToContactYou = bestTimeToContactYou;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setHiringDate(String hiringDate) {
    this.hiringDate = hiringDate;
  }

  public void setJobSector(String jobSector) {
    this.jobSector = jobSector;
  }

  public void setLoanType(String loanType) {
    this.loanType = loanType;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setProfession(String profession) {
    this.profession = profession;
  }

  public void setSalary(String salary) {
    this.salary = salary;
  }

  public void setSalaryInQudsBank(String salaryInQudsBank) {
    this.salaryInQudsBank = salaryInQudsBank;
  }

  public void setTenorInMonths(String tenorInMonths) {
    this.tenorInMonths = tenorInMonths;
  }

  @Override
  public String toString() {
    // Lists the fields in an order different from their declaration and ends with the parent's
    // toString output. Inherited request fields appear in the log line only as far as that method
    // prints them.
    return "LoanReqDT [loanType=" + loanType + ", amount=" + amount + ", tenorInMonths=" + tenorInMonths + ", phoneNumber=" + phoneNumber + ", bestTimeToContactYou=" + bestTimeToContactYou + ", email=" + email + ", jobSector=" + jobSector + ", profession=" + profession + ", hiringDate=" + hiringDate + ", salary=" + salary + ", currency=" + currency + ", salaryInQudsBank=" + salaryInQudsBank + ", attachmentId=" + attachmentId + ", toString()=" + super.toString() + "]";
  }

}
