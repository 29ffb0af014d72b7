/*
 * Read-only quote made of seventeen String fields and one boolean, each with a getter and no
 * setter, so every value arrives from outside this class. Nothing here parses, converts or adds up
 * the amounts, and each getter returns the stored text unchanged or null if it was never filled.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

/**
 * Quote for a local or international transfer: the amounts, the exchange rate, each charge and the
 * currency descriptions, all Strings as the server formats them. otpFlag tells whether the
 * confirmation asks for a one-time password.
 */
public class TransLocalConfRespDT extends ResponseCommonDT {

	/**
	 * Fixed serialization version: Java compares it when deserializing, so changing it makes
	 * earlier serialized copies of this class unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String bankCommisionCharges;
	private String chargeCurrencyDescription;
	private String correspondingCharges;
	private String debitIbanBban;
	private String exchangeCharges;
	private String exchangePermitCharges;
	private String exchangeRate;
	private String paymentCurrencyDescription;
	private String postTelexCharges;
	private String stampsCharges;
	private String swiftCharges;
	/**
	 * Stored as its own value and not computed from the separate charge fields above, so the total
	 * shown is exactly what the object was filled with.
	 */
	private String totalCharges;
	private String totalDebitAmount;
	private String totalPayAmnt;
	private String transferAmountFormatted;
	private String transferCurrencyDescription;
	private String vatCharges;
	/**
	 * A primitive boolean defaults to false, so a reply that never sets it reads as a confirmation
	 * without a one-time password step.
	 */
	private boolean otpFlag;

	public String getBankCommisionCharges() {
		return bankCommisionCharges;
	}

	public String getChargeCurrencyDescription() {
		return chargeCurrencyDescription;
	}

	public String getCorrespondingCharges() {
		return correspondingCharges;
	}

	public String getDebitIbanBban() {
		return debitIbanBban;
	}

	public String getExchangeCharges() {
		return exchangeCharges;
	}

	public String getExchangePermitCharges() {
		return exchangePermitCharges;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	/**
	 * Returns the raw flag through a get-prefixed name rather than is, so callers use getOtpFlag
	 * to read it.
	 */
	public boolean getOtpFlag() {
		return otpFlag;
	}

	public String getPaymentCurrencyDescription() {
		return paymentCurrencyDescription;
	}

	public String getPostTelexCharges() {
		return postTelexCharges;
	}

	public String getStampsCharges() {
		return stampsCharges;
	}

	public String getSwiftCharges() {
		return swiftCharges;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalDebitAmount() {
		return totalDebitAmount;
	}

	public String getTotalPayAmnt() {
		return totalPayAmnt;
	}

	public String getTransferAmountFormatted() {
		return transferAmountFormatted;
	}

	public String getTransferCurrencyDescription() {
		return transferCurrencyDescription;
	}

	public String getVatCharges() {
		return vatCharges;
	}

	@Override
	public String toString() {
		// Prints every amount, charge, description and the flag, then the error message and code
		// through the inherited getters instead of super.toString.
		return "TransLocalConfRespDT [bankCommisionCharges=" + bankCommisionCharges + ", chargeCurrencyDescription="
				+ chargeCurrencyDescription + ", correspondingCharges=" + correspondingCharges + ", debitIbanBban="
				+ debitIbanBban + ", exchangeCharges=" + exchangeCharges + ", exchangePermitCharges="
				+ exchangePermitCharges + ", exchangeRate=" + exchangeRate + ", paymentCurrencyDescription="
				+ paymentCurrencyDescription + ", postTelexCharges=" + postTelexCharges + ", stampsCharges="
				+ stampsCharges + ", swiftCharges=" + swiftCharges + ", totalCharges=" + totalCharges
				+ ", totalDebitAmount=" + totalDebitAmount + ", totalPayAmnt=" + totalPayAmnt
				+ ", transferAmountFormatted=" + transferAmountFormatted + ", transferCurrencyDescription="
				+ transferCurrencyDescription + ", vatCharges=" + vatCharges + ", otpFlag=" + otpFlag
				+ ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}

}
