/*
 * Wraps a list of BLCTransferHisDT rows on top of the common response fields. The list is created
 * lazily, so the getter never returns null and addTransferHisDt works on a fresh instance.
 */
package com.bratavik.ws.datatransfer.blc;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BLCTransferHisRespDT extends ResponseCommonDT implements Serializable {

	
	private static final long serialVersionUID = 1L;
	private List<BLCTransferHisDT>  transferHisDt;
	
	public void addTransferHisDt(BLCTransferHisDT dt){
		getTransferHisDt().add(dt);
	}
	
	public List<BLCTransferHisDT> getTransferHisDt() {
		if(transferHisDt == null){
			transferHisDt = new ArrayList<BLCTransferHisDT>();
		}
		return transferHisDt;
	}

	/**
	 * Reads the field directly, so if the list was never touched this prints null rather than [].
	 */
	@Override
	public String toString() {
		return "BLCTransferRespDT [transferHisDt=" + transferHisDt + ", toString()=" + super.toString() + "]";
	}

}
