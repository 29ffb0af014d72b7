/*
 * Response carrying a list of ContractsDT summaries plus the inherited error code and message.
 */
package com.bratavik.ws.datatransfer.slc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class ContractsRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	
	private List<ContractsDT> contractsList ;
	
	public void addContractsList(ContractsDT contractsDT) {
		getContractsList().add(contractsDT);

	}
	/**
	 * Creates the list on first call, so addContractsList never meets null. Having no setter, the
	 * list is only ever appended to, never replaced.
	 */
	public List<ContractsDT> getContractsList() {
		if (contractsList == null) {
			contractsList = new ArrayList<ContractsDT>();
		}
		return contractsList;
	}
	@Override
	public String toString() {
		return "ContractsRespDT [contractsList=" + contractsList
				+ ", getErrorMessage()=" + getErrorMessage()
				+ ", getErrorCode()=" + getErrorCode() + "]";
	}
	

	
	

}
