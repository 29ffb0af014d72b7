/*
 * Holds eleven private string fields under Java serialization with a fixed serialVersionUID; it
 * declares no methods or constructors, so only the implicit default constructor exists.
 */
package com.bratavik.ws.datatransfer.workflow;

import java.io.Serializable;

public class PaymentsDT implements Serializable {

	private static final long serialVersionUID = 796134128618003972L;
	private String branchCode;
	private String customerNo;
	private String currencyCode;
	private String currencyDesc;
	private String clientId;
	private String lang;
	private String debitAccount;
	private String transactionAmount;
	private String beneficiaryName;
	private String beneficiaryMobileNumber;
	private String description;
}
