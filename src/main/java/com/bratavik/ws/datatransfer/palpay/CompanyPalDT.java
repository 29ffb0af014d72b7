package com.bratavik.ws.datatransfer.palpay;

import java.io.Serializable;

/**
 * Serializable. The fields are package-private, so code in this package can set them without going
 * through the setters.
 */
public class CompanyPalDT implements Serializable {

	private static final long serialVersionUID = 1L;
	
	String companyID;
	String companyEngName;
	String companyNatName;
	/**
	 * All four values are stored exactly as given, with no validation or trimming here.
	 */
	String partPayFlag;

	/**
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @return the companyEngName
	 */
	public String getCompanyEngName() {
		return companyEngName;
	}

	/**
	 * @return the companyNatName
	 */
	public String getCompanyNatName() {
		return companyNatName;
	}

	/**
	 * @return the partPayFlag
	 */
	public String getPartPayFlag() {
		return partPayFlag;
	}

	/**
	 * @param companyID
	 *            the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @param companyEngName
	 *            the companyEngName to set
	 */
	public void setCompanyEngName(String companyEngName) {
		this.companyEngName = companyEngName;
	}

	/**
	 * @param companyNatName
	 *            the companyNatName to set
	 */
	public void setCompanyNatName(String companyNatName) {
		this.companyNatName = companyNatName;
	}

	/**
	 * @param partPayFlag
	 *            the partPayFlag to set
	 */
	public void setPartPayFlag(String partPayFlag) {
		this.partPayFlag = partPayFlag;
	}

	@Override
	public String toString() {
		return "CompanyDT [companyID=" + companyID + ", companyEngName=" + companyEngName + ", companyNatName="
				+ companyNatName + ", partPayFlag=" + partPayFlag + "]";
	}

}
