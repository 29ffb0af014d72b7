/*
 * Mutable holder for a set of string values and a list of CompanyDT, read and written through
 * plain getters and setters. The only logic is in the list: it is created on first access, so
 * adding never meets a null list. toString prints every field for logging.
 */
package com.bratavik.mobile.home.palpay;

import com.bratavik.ws.datatransfer.palestinepay.CompanyDT;

import java.util.ArrayList;
import java.util.List;

public class Confirmation {
    /**
     * Stays null until getCompanyDt or addCompanyDt is first called.
     */
    private List<CompanyDT> companyDt;
    private String corpFlag;
    private String company_id;
    private String companyDesc;
    private String companyPartPayFlag;
    private String indexOfiRequest;
    private String requestId;
    private String requestDesc;

    private String accountNo;
    private String topUpId;
    private String topUpDesc;

    private String other;

    /**
     * Goes through the getter rather than the field, so the list is created if needed before the
     * add.
     */
    public void addCompanyDt(CompanyDT companyDT) {
        this.getCompanyDt().add(companyDT);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCompanyDesc() {
        return companyDesc;
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller are visible in this object.
     */
    public List<CompanyDT> getCompanyDt() {
        if (this.companyDt == null) {
            this.companyDt = new ArrayList<>();
        }
        return companyDt;
    }

    public String getCompanyPartPayFlag() {
        return companyPartPayFlag;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCorpFlag() {
        return corpFlag;
    }

    public String getIndexOfiRequest() {
        return indexOfiRequest;
    }

    public String getOther() {
        return other;
    }

    public String getRequestDesc() {
        return requestDesc;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTopUpDesc() {
        return topUpDesc;
    }

    public String getTopUpId() {
        return topUpId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }


    public void setCompanyPartPayFlag(String companyPartPayFlag) {
        this.companyPartPayFlag = companyPartPayFlag;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCorpFlag(String corpFlag) {
        this.corpFlag = corpFlag;
    }

    public void setIndexOfiRequest(String indexOfiRequest) {
        this.indexOfiRequest = indexOfiRequest;
    }

    /**
     * The value passed as net is stored in the field other and returned by getOther.
     */
    public void setOther(String net) {
        this.other = net;
    }

    public void setRequestDesc(String requestDesc) {
        this.requestDesc = requestDesc;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setTopUpDesc(String topUpDesc) {
        this.topUpDesc = topUpDesc;
    }

    public void setTopUpId(String topUpId) {
        this.topUpId = topUpId;
    }

    @Override
    public String toString() {
        // Reads companyDt directly rather than through the getter, so it prints "null" when no
        // company has been added or requested yet.
        return "Confirmation{" +
                "companyDt=" + companyDt +
                ", corpFlag='" + corpFlag + '\'' +
                ", company_id='" + company_id + '\'' +
                ", companyDesc='" + companyDesc + '\'' +
                ", companyPartPayFlag='" + companyPartPayFlag + '\'' +
                ", indexOfiRequest='" + indexOfiRequest + '\'' +
                ", requestId='" + requestId + '\'' +
                ", requestDesc='" + requestDesc + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", topUpId='" + topUpId + '\'' +
                ", topUpDesc='" + topUpDesc + '\'' +
                ", other='" + other + '\'' +
                '}';
    }
}
