/*
 * Response holding an accumulativeAmount string and a list of PaymentListDT entries over the
 * ResponseCommonDT fields. Unlike the other list getters in this package, getPaymentListDT does
 * not create the list, so it returns null until addPaymentListDT or setPaymentListDT has run.
 */
package com.bratavik.ws.datatransfer.palestinepay;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class PaymentListRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private String accumulativeAmount;
	
	private List<PaymentListDT> paymentListDT;

	public void addPaymentListDT(PaymentListDT paymentListDT) {
		// Creates the list on the first add, because the getter alone would hand back null.
		if (this.paymentListDT == null) {
			this.paymentListDT = new ArrayList<PaymentListDT>();
		}
		getPaymentListDT().add(paymentListDT);
	}

	public String getAccumulativeAmount() {
		return accumulativeAmount;
	}

	public List<PaymentListDT> getPaymentListDT() {
		return paymentListDT;
	}

	public void setAccumulativeAmount(String accumulativeAmount) {
		this.accumulativeAmount = accumulativeAmount;
	}

	/**
	 * Replaces the list by reference, so later adds go into the list passed here.
	 */
	public void setPaymentListDT(List<PaymentListDT> paymentListDT) {
		this.paymentListDT = paymentListDT;
	}

}
