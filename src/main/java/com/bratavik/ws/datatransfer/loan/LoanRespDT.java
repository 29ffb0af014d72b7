/*
 * Returns a list of loans and a list of installments, plus a secCode string, on top of
 * ResponseCommonDT's fields.
 */
package com.bratavik.ws.datatransfer.loan;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class LoanRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;

	private List<LoanDT> loanList;
	private List<InstallmentDT> installmentList;
	private String secCode;

	public void addInstallment(InstallmentDT installment) {
		this.getInstallmentList().add(installment);
	}

	public void addLoan(LoanDT loanDT) {
		this.getLoanList().add(loanDT);
	}

	/**
	 * Creates the list on first access, so the getter never returns null and the add methods work
	 * on a fresh response; the list handed out is the live field, so changes made through it
	 * change this response.
	 */
	public List<InstallmentDT> getInstallmentList() {
		if (installmentList == null) {
			installmentList = new ArrayList<InstallmentDT>();
		}
		return installmentList;
	}

	public List<LoanDT> getLoanList() {
		if (loanList == null) {
			loanList = new ArrayList<LoanDT>();
		}
		return loanList;
	}

	public String getSecCode() {
		return secCode;
	}

	public void setSecCode(String secCode) {
		this.secCode = secCode;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so a list never touched prints as null, while one created by
		// a getter prints as [] even when empty.
		return "LoanRespDT [loanList=" + loanList + ", installmentList=" + installmentList + ", secCode=" + secCode
				+ ", toString()=" + super.toString() + "]";
	}

}
