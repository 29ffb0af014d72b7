/*
 * Holds three string values for one request, plus the fields inherited from RequestCommonDT.
 * Callers set the values through the setters and read them back through the getters, and nothing
 * is checked or converted on the way.
 */
package com.bratavik.ws.datatransfer.ecc;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class ChequeImagesReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;
	private String chequesOID, databaseID, direction;

	public String getChequesOID() {
		return chequesOID;
	}

	public String getDatabaseID() {
		return databaseID;
	}

	public String getDirection() {
		return direction;
	}

	public void setChequesOID(String chequesOID) {
		this.chequesOID = chequesOID;
	}

	public void setDatabaseID(String databaseID) {
		this.databaseID = databaseID;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	@Override
	public String toString() {
		// Nests the parent's toString output in this string, so the inherited request fields show
		// up in the same log line as the three local values.
		return "ChequeImagesReqDT [chequesOID=" + chequesOID + ", databaseID=" + databaseID + ", direction=" + direction
				+ ", toString()=" + super.toString() + "]";
	}

}
