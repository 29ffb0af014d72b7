/*
 * Extends the common Dad response with a currency description and a nested payment section. The
 * payment reference is stored as given and never created lazily, so getPaymentDt() returns null
 * until setPaymentDt is called.
 */
package com.bratavik.ws.datatransfer.workflow;

public class WorkflowDetailsDad50RespDT extends WorkflowCommonDadRespDT {

    private static final long serialVersionUID = 1L;

    private WorkflowDetailsDad50PaymetDT paymentDt;

    private String actTraCurDesc;

    public String getActTraCurDesc() {
	return actTraCurDesc;
    }

    public WorkflowDetailsDad50PaymetDT getPaymentDt() {
	return paymentDt;
    }

    public void setActTraCurDesc(String actTraCurDesc) {
	this.actTraCurDesc = actTraCurDesc;
    }

    public void setPaymentDt(WorkflowDetailsDad50PaymetDT paymentDt) {
	this.paymentDt = paymentDt;
    }

    @Override
    public String toString() {
	// Embeds the nested payment's toString and then the parent's, so a null paymentDt prints as
	// null.
	return "WorkflowDetailsDad50RespDT [actTraCurDesc=" + actTraCurDesc + ", paymentDt=" + paymentDt + ", toString()="
		+ super.toString() + "]";
    }

}
