/*
 * Response that pairs a list of ContractDetailsDT with a list of InstallmentsDT, plus the
 * inherited error code and message. The two lists are filled independently through their add
 * methods, and nothing here links their entries by index.
 */
package com.bratavik.ws.datatransfer.slc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ContractDetailsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	
	private List<ContractDetailsDT> contractDetails;
	private List<InstallmentsDT> installmentList;
	public void addContractDetails(ContractDetailsDT contractDetailsDT) {
		getContractDetails().add(contractDetailsDT);

	}
	public void addInstallmentList(InstallmentsDT installmentsDT) {
		getInstallmentList().add(installmentsDT);

	}
	/**
	 * Both getters create their list on first use. There is no setter, so the lists are filled
	 * only through the add methods or by changing the returned list.
	 */
	public List<ContractDetailsDT> getContractDetails() {
		if (contractDetails == null) {
			contractDetails = new ArrayList<ContractDetailsDT>();
		}
		return contractDetails;
	}
	public List<InstallmentsDT> getInstallmentList() {
		if (installmentList == null) {
			installmentList = new ArrayList<InstallmentsDT>();
		}
		return installmentList;
	}
	@Override
	public String toString() {
		// Reads the fields directly, so a list never touched prints as null rather than [].
		return "ContractDetailsRespDT [contractDetails=" + contractDetails
				+ ", installmentList=" + installmentList
				+ ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}
	
}
