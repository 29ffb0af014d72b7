/*
 * Request object holding four bank-related string fields on top of the common request fields
 * inherited from RequestCommonDT, with a toString that prints both sets.
 */
package com.bratavik.ws.datatransfer.bank;

import com.bratavik.ws.datatransfer.RequestCommonDT;

public class BankReqDT extends RequestCommonDT {

    private static final long serialVersionUID = 1L;

    /**
     * None of the four fields has a default or null check; each setter stores its argument as
     * given.
     */
    private String bankCode;
    private String benfType;
    private String braCode;
    private String countryCode;

    public String getBankCode() {
        return bankCode;
    }

    public String getBenfType() {
        return benfType;
    }

    public String getBraCode() {
        return braCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBenfType(String benfType) {
        this.benfType = benfType;
    }

    public void setBraCode(String braCode) {
        this.braCode = braCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String toString() {
        // This class's fields are printed through their getters after the inherited ones.
        // countryCode and benfType are also printed at the start, so both appear twice, and
        // overriding any getter in a subclass changes this output.
        return "BankReqDT [countryCode=" + countryCode + ", benfType=" + benfType + ", getChannelId()=" + getChannelId() + ", getUserName()=" + getUserName() + ", getSerialDevice()="
                + getSerialDevice() + ", getBrand()=" + getBrand() + ", getClientId()=" + getClientId() + ", getWsMethod()=" + getWsMethod() + ", getLang()=" + getLang() + ", getCustomerNo()="
                + getCustomerNo() + ", getDeviceName()=" + getDeviceName() + ", getOsRelease()=" + getOsRelease() + ", getModel()=" + getModel() + ", getDeviceNotifyId()=" + getDeviceNotifyId()
                + ", getFunctionName()=" + getFunctionName() + ", getBraCode()=" + getBraCode() + ", getBankCode()=" + getBankCode() + ", getBenfType()=" + getBenfType() + ", getCountryCode()="
                + getCountryCode() + "]";
    }

}
