/*
 * Describes a debit account and a currency conversion for a workflow response, with every value
 * held as a string. Lombok generates the accessors, and toString prints each field followed by the
 * parent's output.
 */
package com.bratavik.ws.datatransfer.workflow;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WorkflowDetailsDad53RespDT extends WorkflowCommonDadRespDT {

    private static final long serialVersionUID = 1L;

    private String actTransCurrDesc;
    private String branchCode;
    private String branchName;
    private String customerNo;
    private String currencyCode;
    private String currencyDesc;
    private String ledCode;
    private String ledName;
    private String subAcctCode;
    private String debitAccount;
    private String acctStatLangDesc;
    private String ibanBban;
    /**
     * debitAmount, targetAmount and exchRate are independent strings. Setting one does not
     * recompute the others; for example, changing exchRate leaves targetAmount as it was.
     */
    private String debitAmount;
    private String targetAmount;
    private String exchRate;
    private String debitCurDesc;
    private String creditCurDesc;

    @Override
    public String toString() {
	// Includes all 17 instance fields. A new field must also be added here by hand, since only the
	// accessors are generated.
	return "WorkflowDetailsDad53RespDT [actTransCurrDesc=" + actTransCurrDesc + ", branchCode=" + branchCode + ", branchName=" + branchName
		+ ", customerNo=" + customerNo + ", currencyCode=" + currencyCode + ", currencyDesc=" + currencyDesc + ", ledCode=" + ledCode + ", ledName="
		+ ledName + ", subAcctCode=" + subAcctCode + ", debitAccount=" + debitAccount + ", acctStatLangDesc=" + acctStatLangDesc + ", ibanBban="
		+ ibanBban + ", debitAmount=" + debitAmount + ", targetAmount=" + targetAmount + ", exchRate=" + exchRate + ", debitCurDesc=" + debitCurDesc
		+ ", creditCurDesc=" + creditCurDesc + ", toString()=" + super.toString() + "]";
    }

}
