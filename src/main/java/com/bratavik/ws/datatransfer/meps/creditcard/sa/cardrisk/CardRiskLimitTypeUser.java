/*
 * Holds one card risk limit record as eleven string elements that JAXB reads and writes directly
 * through the fields, not through the accessors. It extends the empty CardRiskLimitTypeBase, and
 * its instances are collected in CardRiskLimitTypeUserArray, which GetCardLimitRiskResponse
 * carries. Every value stays a raw string; nothing here parses, range-checks or defaults it, so
 * any interpretation is left to callers.
 */
package com.bratavik.ws.datatransfer.meps.creditcard.sa.cardrisk;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of child elements on write and must name every bound field exactly, so
 * renaming a field without updating this list makes JAXBContext creation fail; under the package's
 * QUALIFIED setting each child element falls in the package namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRiskLimitTypeUser", propOrder = { "gloTranCumuMax", "recCouIden", "gloTranCumuNbr",
		"recInteMailOrde", "recTranMax", "recordCode", "recTranMin", "recTcoCode", "periodicityCode", "recTranCumuNbr",
		"recTranCumuMax" })
public class CardRiskLimitTypeUser extends CardRiskLimitTypeBase {

	// required and nillable mean the generated schema demands each element, and a null field is
	// still written as an empty element marked xsi:nil rather than left out.
	@XmlElement(required = true, nillable = true)
	protected String gloTranCumuMax;
	@XmlElement(required = true, nillable = true)
	protected String recCouIden;
	@XmlElement(required = true, nillable = true)
	protected String gloTranCumuNbr;
	@XmlElement(required = true, nillable = true)
	protected String recInteMailOrde;
	@XmlElement(required = true, nillable = true)
	protected String recTranMax;
	@XmlElement(required = true, nillable = true)
	protected String recordCode;
	@XmlElement(required = true, nillable = true)
	protected String recTranMin;
	@XmlElement(required = true, nillable = true)
	protected String recTcoCode;
	@XmlElement(required = true, nillable = true)
	protected String periodicityCode;
	@XmlElement(required = true, nillable = true)
	protected String recTranCumuNbr;
	@XmlElement(required = true, nillable = true)
	protected String recTranCumuMax;

	// The accessors are plain pass-throughs, null in and null out, with none of the null-to-empty
	// defaulting that CardRiskReqDT's setters apply.
	public String getGloTranCumuMax() {
		return gloTranCumuMax;
	}

	public String getGloTranCumuNbr() {
		return gloTranCumuNbr;
	}

	public String getPeriodicityCode() {
		return periodicityCode;
	}

	public String getRecCouIden() {
		return recCouIden;
	}

	public String getRecInteMailOrde() {
		return recInteMailOrde;
	}

	public String getRecTcoCode() {
		return recTcoCode;
	}

	public String getRecTranCumuMax() {
		return recTranCumuMax;
	}

	public String getRecTranCumuNbr() {
		return recTranCumuNbr;
	}

	public String getRecTranMax() {
		return recTranMax;
	}

	public String getRecTranMin() {
		return recTranMin;
	}

	public String getRecordCode() {
		return recordCode;
	}

	public void setGloTranCumuMax(String gloTranCumuMax) {
		this.gloTranCumuMax = gloTranCumuMax;
	}

	public void setGloTranCumuNbr(String gloTranCumuNbr) {
		this.gloTranCumuNbr = gloTranCumuNbr;
	}

	public void setPeriodicityCode(String periodicityCode) {
		this.periodicityCode = periodicityCode;
	}

	public void setRecCouIden(String recCouIden) {
		this.recCouIden = recCouIden;
	}

	public void setRecInteMailOrde(String recInteMailOrde) {
		this.recInteMailOrde = recInteMailOrde;
	}

	public void setRecTcoCode(String recTcoCode) {
		this.recTcoCode = recTcoCode;
	}

	public void setRecTranCumuMax(String recTranCumuMax) {
		this.recTranCumuMax = recTranCumuMax;
	}

	public void setRecTranCumuNbr(String recTranCumuNbr) {
		this.recTranCumuNbr = recTranCumuNbr;
	}

	public void setRecTranMax(String recTranMax) {
		this.recTranMax = recTranMax;
	}

	public void setRecTranMin(String recTranMin) {
		this.recTranMin = recTranMin;
	}

	public void setRecordCode(String recordCode) {
		this.recordCode = recordCode;
	}

	// Lists the fields in propOrder sequence and prints a null field as the text null, so the
	// output cannot tell a nil element from the literal string null.
	@Override
	public String toString() {
		return "CardRiskLimitTypeUser [gloTranCumuMax=" + gloTranCumuMax + ", recCouIden=" + recCouIden
				+ ", gloTranCumuNbr=" + gloTranCumuNbr + ", recInteMailOrde=" + recInteMailOrde + ", recTranMax="
				+ recTranMax + ", recordCode=" + recordCode + ", recTranMin=" + recTranMin + ", recTcoCode="
				+ recTcoCode + ", periodicityCode=" + periodicityCode + ", recTranCumuNbr=" + recTranCumuNbr
				+ ", recTranCumuMax=" + recTranCumuMax + "]";
	}

}
