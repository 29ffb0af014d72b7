package com.bratavik.ws.datatransfer.standInst;

import com.bratavik.ws.datatransfer.RequestCommonDT;

import lombok.Getter;
import lombok.Setter;

/**
 * Request payload built on RequestCommonDT. It declares its own serialVersionUID, so its
 * serialized form stays stable while that value is unchanged. Lombok generates a getter and
 * setter for every non-static field; those of customerNo, lang and functionName override
 * RequestCommonDT's and use the fields declared here.
 */
@Getter
@Setter
public class StandInstFallowReqDT extends RequestCommonDT {
	private static final long serialVersionUID = 3873896636370670009L;
	private String creIbanBban;
	private String debIbanBban;
	private String instStatus;
	private String currencyCode;
	private String opType;
	private String recSeq;
	private String opSouCode;
	private String firstPayAmtFormatted;
	private String toAccount;
	/**
	 * accountNo, dataErrorMsg and functionName start as empty strings. Every other field here
	 * stays null until assigned.
	 */
	private String accountNo = "";
	private String totAmtFormatted;
	private String uppLowLmtFormatted;
	private String payAmtFormatted;
	private String ibanBban;
	private String subAcctCode;

	private String ledCode;
	private String clientID;
	private String customerNo;
	private String fromAccountNo;
	private String curDesc;
	private String opTypeDesc;
	private String opSouCodeDesc;
	private String toAccountDesc;
	private String toAccountID;

	private String errorCode;
	private String errorMSG;
	private String lang;
	private String acctDesc;
	private String cusNumSession;
	private String braCodeSession;
	private String instStatusDesc;

	private String branchCode;
	private String dataErrorMsg = "";
	private String functionName = "";

}
