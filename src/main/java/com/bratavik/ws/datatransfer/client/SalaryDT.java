package com.bratavik.ws.datatransfer.client;

import java.io.Serializable;

/**
 * One salary line. Every value, including salAmnt and fees, is held as a String, so nothing is
 * parsed or rounded here and the caller's formatting reaches the receiver unchanged.
 */
public class SalaryDT implements Serializable {

	/**
	 * Kept at 1 so instances serialized earlier still deserialize. Changing it makes them fail
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private String empRef;
    private String desName;
    private String natName;
    private String accNo;
    private String salAmnt;
    private String bankCode;
    private String bankBra;
    private String fees;

    /**
     * @return the accNo
     */
    public String getAccNo() {
        return accNo;
    }

    /**
     * @return the bankBra
     */
    public String getBankBra() {
        return bankBra;
    }

    /**
     * @return the bankCode
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * @return the desName
     */
    public String getDesName() {
        return desName;
    }

    /**
     * @return the empRef
     */
    public String getEmpRef() {
        return empRef;
    }

    /**
     * @return the fees
     */
    public String getFees() {
        return fees;
    }

    /**
     * @return the natName
     */
    public String getNatName() {
        return natName;
    }

    /**
     * @return the salAmnt
     */
    public String getSalAmnt() {
        return salAmnt;
    }

    /**
     * @param accNo
     *            the accNo to set
     */
    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    /**
     * @param bankBra
     *            the bankBra to set
     */
    public void setBankBra(String bankBra) {
        this.bankBra = bankBra;
    }

    /**
     * @param bankCode
     *            the bankCode to set
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * @param desName
     *            the desName to set
     */
    public void setDesName(String desName) {
        this.desName = desName;
    }

    /**
     * @param empRef
     *            the empRef to set
     */
    public void setEmpRef(String empRef) {
        this.empRef = empRef;
    }

    /**
     * @param fees
     *            the fees to set
     */
    public void setFees(String fees) {
        this.fees = fees;
    }

    /**
     * @param natName
     *            the natName to set
     */
    public void setNatName(String natName) {
        this.natName = natName;
    }

    /**
     * @param salAmnt
     *            the salAmnt to set
     */
    public void setSalAmnt(String salAmnt) {
        this.salAmnt = salAmnt;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Lists all eight fields, including accNo and salAmnt, so any log of this object records
        // them in full. Add new fields here too, or they silently drop out of the output.
        return "SalaryDT [empRef=" + empRef + ", desName=" + desName + ", natName=" + natName + ", accNo=" + accNo
                + ", salAmnt=" + salAmnt + ", bankCode=" + bankCode + ", bankBra=" + bankBra + ", fees=" + fees + "]";
    }

}
