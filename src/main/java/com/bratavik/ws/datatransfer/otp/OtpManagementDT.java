/*
 * Holds a large set of string settings alongside OTP data: contact details and their masked forms,
 * the OTP flag, code and timeout, file paths, application host, port and OS details, command
 * strings, and mail server details with a user name and password. It extends ResponseCommonDT for
 * the shared response fields. Every field starts as an empty string, so a fresh instance returns
 * "" from each getter rather than null; only passing null to a setter makes a getter return null.
 * The class has plain getters and setters with no checks or conversion, and it does not override
 * toString.
 */
package com.bratavik.ws.datatransfer.otp;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

public class OtpManagementDT extends ResponseCommonDT {
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to an empty string, like every field below. Callers that concatenate or compare
     * these values need no null check unless a setter was given null.
     */
    private String mobileNumber = "";

    private String mailAddress = "";

    /**
     * The masked forms are separate fields. Nothing here derives them from mobileNumber or
     * mailAddress, so each one keeps "" until set on its own.
     */
    private String mobileNumberMask = "";

    private String mailAddressMask = "";

    private String otpFlag = "";

    private String otpMail = "";

    /**
     * Kept as a String, so a timeout is not parsed or range-checked here; readers must convert it
     * themselves.
     */
    private String otpTimeOut = "";

    /**
     * Held as plain text and returned unchanged by getOtpCode. It is independent of otpFlag, and
     * setting one does not touch the other.
     */
    private String otpCode = "";

    private String banksPath = "";

    private String printPath = "";

    private String lprPath = "";

    private String local = "";

    private String appIpAddress = "";

    private String appPort = "";

    private String appOs = "";

    private String appOraVer = "";

    private String repService = "";

    private String appOraHome = "";

    /**
     * printCom, delCom, dirCom and copyCom are plain strings that are set and returned unchanged.
     * Nothing in this class runs, splits or validates them.
     */
    private String printCom = "";

    private String delCom = "";

    private String dirCom = "";

    private String copyCom = "";

    private String webAppOraHome = "";

    private String instanceName = "";

    private String webApplicationName = "";

    private String osIdntifer = "";

    /**
     * userName and password are stored unmasked and returned as given. Because toString is not
     * overridden, the inherited Object form is used, which prints neither value.
     */
    private String userName = "";

    private String password = "";

    /**
     * Separate from appPort. Each has its own getter and setter, and neither is derived from or
     * kept in step with the other.
     */
    private String port = "";

    private String domain = "";

    private String mailServerIp = "";

    private String senderName = "";

    private String senderEmail = "";

    /**
     * This mailFlag is a String holding whatever text was set, unlike the boolean mailFlag in
     * OtpPageRespDT.
     */
    private String mailFlag = "";

    /**
     * Getters are listed alphabetically rather than in field order. Each returns its field as
     * stored, with no fallback if a setter stored null.
     */
    public String getAppIpAddress() {
        return appIpAddress;
    }

    public String getAppOraHome() {
        return appOraHome;
    }

    public String getAppOraVer() {
        return appOraVer;
    }

    public String getAppOs() {
        return appOs;
    }

    public String getAppPort() {
        return appPort;
    }

    public String getBanksPath() {
        return banksPath;
    }

    public String getCopyCom() {
        return copyCom;
    }

    public String getDelCom() {
        return delCom;
    }

    public String getDirCom() {
        return dirCom;
    }

    public String getDomain() {
        return domain;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getLocal() {
        return local;
    }

    public String getLprPath() {
        return lprPath;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public String getMailAddressMask() {
        return mailAddressMask;
    }

    public String getMailFlag() {
        return mailFlag;
    }

    public String getMailServerIp() {
        return mailServerIp;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileNumberMask() {
        return mobileNumberMask;
    }

    public String getOsIdntifer() {
        return osIdntifer;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public String getOtpFlag() {
        return otpFlag;
    }

    public String getOtpMail() {
        return otpMail;
    }

    public String getOtpTimeOut() {
        return otpTimeOut;
    }

    public String getPassword() {
        return password;
    }

    public String getPort() {
        return port;
    }

    public String getPrintCom() {
        return printCom;
    }

    public String getPrintPath() {
        return printPath;
    }

    public String getRepService() {
        return repService;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getUserName() {
        return userName;
    }

    public String getWebAppOraHome() {
        return webAppOraHome;
    }

    public String getWebApplicationName() {
        return webApplicationName;
    }

    /**
     * Setters store the argument directly, with no trimming or null check, so passing null
     * replaces the empty-string default with null.
     */
    public void setAppIpAddress(String appIpAddress) {
        this.appIpAddress = appIpAddress;
    }

    public void setAppOraHome(String appOraHome) {
        this.appOraHome = appOraHome;
    }

    public void setAppOraVer(String appOraVer) {
        this.appOraVer = appOraVer;
    }

    public void setAppOs(String appOs) {
        this.appOs = appOs;
    }

    public void setAppPort(String appPort) {
        this.appPort = appPort;
    }

    public void setBanksPath(String banksPath) {
        this.banksPath = banksPath;
    }

    public void setCopyCom(String copyCom) {
        this.copyCom = copyCom;
    }

    public void setDelCom(String delCom) {
        this.delCom = delCom;
    }

    public void setDirCom(String dirCom) {
        this.dirCom = dirCom;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setLprPath(String lprPath) {
        this.lprPath = lprPath;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setMailAddressMask(String mailAddressMask) {
        this.mailAddressMask = mailAddressMask;
    }

    public void setMailFlag(String mailFlag) {
        this.mailFlag = mailFlag;
    }

    public void setMailServerIp(String mailServerIp) {
        this.mailServerIp = mailServerIp;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMobileNumberMask(String mobileNumberMask) {
        this.mobileNumberMask = mobileNumberMask;
    }

    public void setOsIdntifer(String osIdntifer) {
        this.osIdntifer = osIdntifer;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setOtpFlag(String otpFlag) {
        this.otpFlag = otpFlag;
    }

    public void setOtpMail(String otpMail) {
        this.otpMail = otpMail;
    }

    /**
     * The timeout text is stored unchanged. Until this is called, getOtpTimeOut keeps returning
     * "".
     */
    public void setOtpTimeOut(String otpTimeOut) {
        this.otpTimeOut = otpTimeOut;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setPrintCom(String printCom) {
        this.printCom = printCom;
    }

    public void setPrintPath(String printPath) {
        this.printPath = printPath;
    }

    public void setRepService(String repService) {
        this.repService = repService;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWebAppOraHome(String webAppOraHome) {
        this.webAppOraHome = webAppOraHome;
    }

    public void setWebApplicationName(String webApplicationName) {
        this.webApplicationName = webApplicationName;
    }
}
