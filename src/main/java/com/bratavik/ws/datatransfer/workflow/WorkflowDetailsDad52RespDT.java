/*
 * Holds a flat set of transfer, beneficiary, bank and charge values for a workflow response, all
 * kept as plain strings. Lombok supplies the accessors, and the class adds only a default for
 * saveBeneficiary and a hand-written toString. No field is derived from another; each value is
 * stored exactly as set.
 */
package com.bratavik.ws.datatransfer.workflow;

import lombok.Getter;
import lombok.Setter;

/**
 * Class-level Lombok annotations generate a public getter and setter for each non-static field, so
 * serialVersionUID gets neither.
 */
@Getter
@Setter
public class WorkflowDetailsDad52RespDT extends WorkflowCommonDadRespDT {
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String paymentAccountNumber;
    private String chargesAccountNumber;
    private String transferAmount;
    private String transferCurrency;
    private String transferType;
    private String transferPurpose;
    /**
     * Code fields and their Desc partners, such as transferPurpose and transferPurposeDesc or
     * detChg and detChgDesc, are separate fields, so setting one never updates the other.
     */
    private String transferPurposeDesc;
    private String serviceType;
    private String beneficiaryNick;
    private String beneficiaryName;
    private String beneficiaryAddress;
    private String beneficiaryId;
    private String bankNumber;
    private String bankName;
    private String branchName;
    /**
     * cityName and city are independent fields that happen to share a subject; both are stored and
     * printed separately.
     */
    private String cityName;
    private String telephoneNumber1;
    private String telephoneNumber2;
    private String city;
    private String country;
    private String countryDesc;
    private String beneficiaryAccount;
    private String bankBIC;
    /**
     * Charge amounts are strings and nothing here parses or sums them, so the class accepts any
     * text, including empty or non-numeric values.
     */
    private String centerCommisionCharges;
    private String branchCommisionCharges;
    private String bankCommisionCharges;
    private String exchangeCharges;
    private String exchangePermitCharges;
    private String vatCharges;
    private String postTelexCharges;
    private String stampsCharges;
    private String swiftCharges;
    /**
     * totalCharges and totalDebitAmount are stored as given, not computed from the individual
     * charge fields. A caller that changes one charge must also set these totals itself.
     */
    private String totalCharges;
    private String correspondingCharges;
    private String totalDebitAmount;
    private String outRefKey;
    private String transferCurrencyDesc;
    private String transferTypeDesc;
    private String paymentCurrencyDesc;
    private String chargeCurrencyDesc;
    private String actTransCurrDesc;
    private String processFlag;
    private String remarks;
    private String contactDetails;
    /**
     * A new instance reports "0" until setSaveBeneficiary is called. The generated setter accepts
     * null and will overwrite this default.
     */
    private String saveBeneficiary = "0";
    private String fromIbanBbanNum;
    private String detChg;
    private String detChgDesc;
    private String benefCat;
    private String benefCatDesc;

    @Override
    public String toString() {
	// Lists all 50 instance fields, in an order that differs from declaration, followed by the
	// parent's output. A field added to the class must also be added here by hand, because Lombok
	// does not generate this method.
	return "WorkflowDetailsDad52RespDT [actTransCurrDesc=" + actTransCurrDesc + ", paymentAccountNumber=" + paymentAccountNumber
		+ ", chargesAccountNumber=" + chargesAccountNumber + ", transferAmount=" + transferAmount + ", transferCurrency=" + transferCurrency
		+ ", transferType=" + transferType + ", transferPurposeDesc=" + transferPurposeDesc + ", serviceType=" + serviceType
		+ ", transferPurpose=" + transferPurpose + ", remarks=" + remarks + ", contactDetails=" + contactDetails + ", saveBeneficiary="
		+ saveBeneficiary + ", beneficiaryId=" + beneficiaryId + ", beneficiaryName=" + beneficiaryName + ", beneficiaryNick=" + beneficiaryNick
		+ ", beneficiaryAccount=" + beneficiaryAccount + ", beneficiaryAddress=" + beneficiaryAddress + ", bankNumber=" + bankNumber + ", bankName="
		+ bankName + ", branchName=" + branchName + ", telephoneNumber1=" + telephoneNumber1 + ", telephoneNumber2=" + telephoneNumber2 + ", city="
		+ city + ", cityName=" + cityName + ", country=" + country + ", bankBIC=" + bankBIC + ", countryDesc=" + countryDesc
		+ ", centerCommisionCharges=" + centerCommisionCharges + ", branchCommisionCharges=" + branchCommisionCharges + ", bankCommisionCharges="
		+ bankCommisionCharges + ", exchangeCharges=" + exchangeCharges + ", exchangePermitCharges=" + exchangePermitCharges + ", postTelexCharges="
		+ postTelexCharges + ", stampsCharges=" + stampsCharges + ", swiftCharges=" + swiftCharges + ", vatCharges=" + vatCharges
		+ ", totalDebitAmount=" + totalDebitAmount + ", outRefKey=" + outRefKey + ", transferCurrencyDesc=" + transferCurrencyDesc
		+ ", transferTypeDesc=" + transferTypeDesc + ", processFlag=" + processFlag + ", paymentCurrencyDesc=" + paymentCurrencyDesc
		+ ", chargeCurrencyDesc=" + chargeCurrencyDesc + ", totalCharges=" + totalCharges + ", correspondingCharges="
		+ correspondingCharges + ", fromIbanBbanNum=" + fromIbanBbanNum + ", detChg=" + detChg + ", detChgDesc=" + detChgDesc + ", benefCat="
		+ benefCat + ", benefCatDesc=" + benefCatDesc + ", toString()=" + super.toString() + "]";
    }

}
