package com.bratavik.ws.datatransfer.meps.creditcard.sa;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One transaction line. amount is a BigDecimal while the dates and currency stay text.
 */
public class TransactionsDT  implements Serializable{

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String transactionDate;
	private String productDescription;
	/**
	 * productDescriptionAr is a second description text, set and read independently of
	 * productDescription.
	 */
	private String productDescriptionAr;
	/**
	 * BigDecimal keeps its scale, so 1.50 and 1.5 print differently and equals treats them as
	 * unequal.
	 */
	private BigDecimal amount;
	private Integer transactionType;
	/**
	 * pointsAmount is a whole-number Integer, null when absent and separate from the money amount.
	 */
	private Integer pointsAmount;
	private String processingDate;
	private String currency;
	/**
	 * sortDate is held as text beside transactionDate and processingDate, and this class does no
	 * ordering.
	 */
	private String sortDate;

	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * @return the id
	 */
	public Integer getId() {
		return id;
	}

	/**
	 * @return the pointsAmount
	 */
	public Integer getPointsAmount() {
		return pointsAmount;
	}

	/**
	 * @return the processingDate
	 */
	public String getProcessingDate() {
		return processingDate;
	}

	/**
	 * @return the productDescription
	 */
	public String getProductDescription() {
		return productDescription;
	}

	/**
	 * @return the productDescriptionAr
	 */
	public String getProductDescriptionAr() {
		return productDescriptionAr;
	}

	/**
	 * @return the sortDate
	 */
	public String getSortDate() {
		return sortDate;
	}

	/**
	 * @return the transactionDate
	 */
	public String getTransactionDate() {
		return transactionDate;
	}

	/**
	 * @return the transactionType
	 */
	public Integer getTransactionType() {
		return transactionType;
	}

	/**
	 * @param amount
	 *            the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * @param pointsAmount
	 *            the pointsAmount to set
	 */
	public void setPointsAmount(Integer pointsAmount) {
		this.pointsAmount = pointsAmount;
	}

	/**
	 * @param processingDate
	 *            the processingDate to set
	 */
	public void setProcessingDate(String processingDate) {
		this.processingDate = processingDate;
	}

	/**
	 * @param productDescription
	 *            the productDescription to set
	 */
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	/**
	 * @param productDescriptionAr
	 *            the productDescriptionAr to set
	 */
	public void setProductDescriptionAr(String productDescriptionAr) {
		this.productDescriptionAr = productDescriptionAr;
	}

	/**
	 * @param sortDate
	 *            the sortDate to set
	 */
	public void setSortDate(String sortDate) {
		this.sortDate = sortDate;
	}

	/**
	 * @param transactionDate
	 *            the transactionDate to set
	 */
	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * @param transactionType
	 *            the transactionType to set
	 */
	public void setTransactionType(Integer transactionType) {
		this.transactionType = transactionType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// amount prints through BigDecimal.toString, which can use exponent form. For example,
		// unscaled value 1 with scale -3 prints as 1E+3.
		return "TransactionsDT [id=" + id + ", transactionDate=" + transactionDate
				+ ", productDescription=" + productDescription + ", productDescriptionAr=" + productDescriptionAr
				+ ", amount=" + amount + ", transactionType=" + transactionType + ", pointsAmount=" + pointsAmount
				+ ", processingDate=" + processingDate + ", currency=" + currency + ", sortDate=" + sortDate + "]";
	}

}
