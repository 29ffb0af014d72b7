/*
 * Wraps a list of FollowUpExternalTransfersDT rows as the response to a follow-up query, on top of
 * the inherited error fields. The getter creates the list on first use, and addExternalTransaction
 * goes through that getter, so adding never hits a null list.
 */
package com.bratavik.ws.datatransfer.transfers;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class FollowUpExternalTransfersRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 6478922599037473159L;

	private List<FollowUpExternalTransfersDT> externalTransaction;

	public FollowUpExternalTransfersRespDT() {
	}

	public void addExternalTransaction(FollowUpExternalTransfersDT ExternalTransfersRespDT) {
		this.getExternalTransaction().add(ExternalTransfersRespDT);
	}

	public List<FollowUpExternalTransfersDT> getExternalTransaction() {
		if (externalTransaction == null)
			externalTransaction = new ArrayList<FollowUpExternalTransfersDT>();
		return externalTransaction;
	}

	@Override
	public String toString() {
		// Reads the field, not the getter, so it prints externalTransaction=null until a row is
		// added or the getter is called.
		return "FollowUpExternalTransfersRespDT [externalTransaction=" + externalTransaction + ", toString()="
				+ super.toString() + "]";
	}

}
