/*
 * Response extending ResponseCommonDT that gathers MurabahaDT rows in a list created on first
 * access and prints them alongside the inherited error message and code.
 */
package com.bratavik.ws.datatransfer.murabaha;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class MurabahaRespDT extends ResponseCommonDT {

	private static final long serialVersionUID = 1L;
	
	public MurabahaRespDT() {
		super();
	}

	private List<MurabahaDT> murabahaDt;

    /**
     * Adds through getMurabahaDt, so calling it on a fresh object creates the list first.
     */
    public void addMurabahaDTt(MurabahaDT murabahaDt) {
        getMurabahaDt().add(murabahaDt);
    }

	public List<MurabahaDT> getMurabahaDt() {
		if (murabahaDt == null) {
			murabahaDt = new ArrayList<>();
		}
		return murabahaDt;
	}

	@Override
	public String toString() {
		return "MurabahaRespDT [murabahaDt=" + murabahaDt + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
	}
	
	

}
