/*
 * Carries fourteen string inputs for a card risk limit request on top of the fields inherited from
 * RequestCommonDT. Most fields start as an empty string, and their setters turn null into an empty
 * string, so their getters never return null; token and macin are the exceptions noted at their
 * declarations. The names are lowercase variants of CardRiskLimitTypeUser's camel-case fields, so
 * matching them by exact name between the two types would not pair them.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class CardRiskReqDT extends RequestCommonDT {

	private static final long serialVersionUID = 1L;

	/**
	 * The empty-string initialiser matters: an instance whose setter is never called still returns
	 * an empty string here, not null.
	 */
	private String glotrancumumax = "";
	private String reccouiden = "";
	private String rectranmax = "";
	private String recordcode = "";
	private String rectcocode = "";
	private String periodicitycode = "";
	/**
	 * token has no initialiser, and its setter stores null unchanged, so getToken may return null
	 * at any time.
	 */
	private String token;
	private String recintemailorde = "";
	private String rectranmin = "";
	/**
	 * macin starts as null like token, but its setter maps null to an empty string, so it is null
	 * only until setMacin is first called.
	 */
	private String macin;
	private String glotrancumunbr = "";
	private String rectrancumunbr = "";
	private String operationType = "";
	private String rectrancumumax = "";

	public String getGlotrancumumax() {
		return glotrancumumax;
	}

	public String getGlotrancumunbr() {
		return glotrancumunbr;
	}

	public String getMacin() {
		return macin;
	}

	public String getOperationType() {
		return operationType;
	}

	public String getPeriodicitycode() {
		return periodicitycode;
	}

	public String getReccouiden() {
		return reccouiden;
	}

	public String getRecintemailorde() {
		return recintemailorde;
	}

	public String getRecordcode() {
		return recordcode;
	}

	public String getRectcocode() {
		return rectcocode;
	}

	public String getRectrancumumax() {
		return rectrancumumax;
	}

	public String getRectrancumunbr() {
		return rectrancumunbr;
	}

	public String getRectranmax() {
		return rectranmax;
	}

	public String getRectranmin() {
		return rectranmin;
	}

	public String getToken() {
		return token;
	}

	public void setGlotrancumumax(String glotrancumumax) {
		// Null is turned into an empty string here and in every setter below except setToken; for
		// example, setGlotrancumumax(null) leaves getGlotrancumumax() returning an empty string.
		this.glotrancumumax = (glotrancumumax == null ? "" : glotrancumumax);
	}

	public void setGlotrancumunbr(String glotrancumunbr) {
		this.glotrancumunbr = (glotrancumunbr == null ? "" : glotrancumunbr);
	}

	public void setMacin(String macin) {
		this.macin = (macin == null ? "" : macin);
	}

	public void setOperationType(String operationType) {
		this.operationType = (operationType == null ? "" : operationType);
	}

	public void setPeriodicitycode(String periodicitycode) {
		this.periodicitycode = (periodicitycode == null ? "" : periodicitycode);
	}

	public void setReccouiden(String reccouiden) {
		this.reccouiden = (reccouiden == null ? "" : reccouiden);
	}

	public void setRecintemailorde(String recintemailorde) {
		this.recintemailorde = (recintemailorde == null ? "" : recintemailorde);
	}

	public void setRecordcode(String recordcode) {
		this.recordcode = (recordcode == null ? "" : recordcode);
	}

	public void setRectcocode(String rectcocode) {
		this.rectcocode = (rectcocode == null ? "" : rectcocode);
	}

	public void setRectrancumumax(String rectrancumumax) {
		this.rectrancumumax = (rectrancumumax == null ? "" : rectrancumumax);
	}

	public void setRectrancumunbr(String rectrancumunbr) {
		this.rectrancumunbr = (rectrancumunbr == null ? "" : rectrancumunbr);
	}

	public void setRectranmax(String rectranmax) {
		this.rectranmax = (rectranmax == null ? "" : rectranmax);
	}

	public void setRectranmin(String rectranmin) {
		this.rectranmin = (rectranmin == null ? "" : rectranmin);
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public String toString() {
		// Appends whatever RequestCommonDT's toString returns, under the label toString(), so the
		// parent's text appears at the end.
		return "CardRiskReqDT [glotrancumumax=" + glotrancumumax + ", reccouiden=" + reccouiden + ", rectranmax="
				+ rectranmax + ", recordcode=" + recordcode + ", rectcocode=" + rectcocode + ", periodicitycode="
				+ periodicitycode + ", token=" + token + ", recintemailorde=" + recintemailorde + ", rectranmin="
				+ rectranmin + ", macin=" + macin + ", glotrancumunbr=" + glotrancumunbr + ", rectrancumunbr="
				+ rectrancumunbr + ", operationType=" + operationType + ", rectrancumumax=" + rectrancumumax
				+ ", toString()=" + super.toString() + "]";
	}

}
