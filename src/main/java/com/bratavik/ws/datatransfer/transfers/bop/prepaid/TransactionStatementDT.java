/*
 * Holds one card transaction line of a statement, with every field as a String. It can be filled
 * field by field or in one step from a positional record array through setStructableAttributes.
 * The record's element order differs from the field declaration order, so the index mapping in
 * that method is the contract with whatever builds the array.
 */
package com.bratavik.ws.datatransfer.transfers.bop.prepaid;

import java.io.Serializable;

public class TransactionStatementDT implements Serializable {

  private String            cardNo;
  private String            merchantAcronym;
  private String            transactionDate;
  private String            transactionWording;
  private String            microfilmRefNo;
  private String            currencyCode;
  private String            transactionAmount;
  private String            billingAmount;
  private String            transactionSign;

  public String getBillingAmount() {
    return billingAmount;
  }

  public String getCardNo() {
    return cardNo;
  }

  public String getCurrencyCode() {
    return currencyCode;
  }

  public String getMerchantAcronym() {
    return merchantAcronym;
  }

  public String getMicrofilmRefNo() {
    return microfilmRefNo;
  }

  public String getTransactionAmount() {
    return transactionAmount;
  }

  public String getTransactionDate() {
    return transactionDate;
  }

  public String getTransactionSign() {
    return transactionSign;
  }

  public String getTransactionWording() {
    return transactionWording;
  }

  public void setBillingAmount(String billingAmount) {
    this.billingAmount = billingAmount;
  }

  public void setCardNo(String cardNo) {
    this.cardNo = cardNo;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public void setMerchantAcronym(String merchantAcronym) {
    this.merchantAcronym = merchantAcronym;
  }

  public void setMicrofilmRefNo(String microfilmRefNo) {
    this.microfilmRefNo = microfilmRefNo;
  }

  /**
   * Copies a positional record into the fields by index: 0 date, 1 merchant acronym, 2 wording, 3
   * microfilm ref, 4 currency, 5 transaction amount, 6 billing amount, 7 sign and 8 card number. A
   * null element becomes an empty string, and any other element is taken through its toString. For
   * example, a BigDecimal 12.50 at index 5 stores "12.50", and a null at index 7 stores "". The
   * array needs at least nine elements or ArrayIndexOutOfBoundsException is thrown, and a null
   * array throws NullPointerException. Elements after index 8 are ignored.
   */
  public void setStructableAttributes(Object[] eachRec) {
    this.setTransactionDate(eachRec[0] == null ? "" : eachRec[0].toString());
    this.setMerchantAcronym(eachRec[1] == null ? "" : eachRec[1].toString());
    this.setTransactionWording(eachRec[2] == null ? "" : eachRec[2].toString());
    this.setMicrofilmRefNo(eachRec[3] == null ? "" : eachRec[3].toString());
    this.setCurrencyCode(eachRec[4] == null ? "" : eachRec[4].toString());
    this.setTransactionAmount(eachRec[5] == null ? "" : eachRec[5].toString());
    this.setBillingAmount(eachRec[6] == null ? "" : eachRec[6].toString());
    this.setTransactionSign(eachRec[7] == null ? "" : eachRec[7].toString());
    this.setCardNo(eachRec[8] == null ? "" : eachRec[8].toString());
  }

  public void setTransactionAmount(String transactionAmount) {
    this.transactionAmount = transactionAmount;
  }

  public void setTransactionDate(String transactionDate) {
    this.transactionDate = transactionDate;
  }

  public void setTransactionSign(String transactionSign) {
    this.transactionSign = transactionSign;
  }

  public void setTransactionWording(String transactionWording) {
    this.transactionWording = transactionWording;
  }

  @Override
  public String toString() {
    // super.toString() here is Object's, so the line ends with the class name and identity hash
    // code.
    return "TransactionStatementDT [cardNo=" + cardNo + ", merchantAcronym=" + merchantAcronym + ", transactionDate=" + transactionDate + ", transactionWording=" + transactionWording + ", microfilmRefNo=" + microfilmRefNo + ", currencyCode=" + currencyCode + ", transactionAmount=" + transactionAmount + ", billingAmount=" + billingAmount + ", transactionSign=" + transactionSign + ", toString()=" + super.toString() + "]";
  }

}
