/*
 * Response that carries a list of BankDT entries beside the error fields inherited from
 * ResponseCommonDT.
 */
package com.bratavik.ws.datatransfer.bank;

import com.bratavik.ws.datatransfer.ResponseCommonDT;

import java.util.ArrayList;
import java.util.List;

public class BankRespDT extends ResponseCommonDT {

    private static final long serialVersionUID = 1L;

    private List<BankDT> bankDt;

    public void addBankDt(BankDT bankDt) {
        getBankDt().add(bankDt);
    }

    public List<BankDT> getBankDt() {

        // Because the list is created on first access, addBankDt can append without a null check.
        // This getter returns an empty list, not null, even after setBankDt(null).
        if (bankDt == null) {
            bankDt = new ArrayList<>();
        }

        return bankDt;
    }

    public void setBankDt(List<BankDT> bankDt) {
        this.bankDt = bankDt;
    }

    @Override
    public String toString() {
        return "BankRespDT [bankDt=" + bankDt + ", getErrorMessage()=" + getErrorMessage() + ", getErrorCode()=" + getErrorCode() + "]";
    }

}
