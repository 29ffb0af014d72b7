/*
 * Extends the common request header with card and service fields: card number and type, loss date
 * and place, service id, stop reason and a transaction password. Its accessors are plain, so unset
 * fields read as null, unlike most inherited getters.
 */
package com.bratavik.ws.datatransfer;

/**
 * It does not override toString, so printing an instance uses RequestCommonDT's output, which
 * includes none of the seven fields declared here.
 */
public class ServiceCenterDT extends RequestCommonDT {
	private static final long serialVersionUID = 1L;
	private String cardNo;
	private String cardType;
	private String lossDate;
	private String lossPlace;
	private String serviceId;
	private String stopReason;
	private String transPassword;

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getLossDate() {
		return lossDate;
	}

	public String getLossPlace() {
		return lossPlace;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getStopReason() {
		return stopReason;
	}

	/**
	 * No empty-string fallback: returns null when unset, as do the other accessors of this class.
	 */
	public String getTransPassword() {
		return transPassword;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setLossDate(String lossDate) {
		this.lossDate = lossDate;
	}

	public void setLossPlace(String lossPlace) {
		this.lossPlace = lossPlace;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public void setStopReason(String stopReason) {
		this.stopReason = stopReason;
	}

	public void setTransPassword(String transPassword) {
		this.transPassword = transPassword;
	}
}
