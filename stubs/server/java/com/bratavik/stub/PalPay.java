package com.bratavik.stub;

/** PalPay bills, mobile recharge and bill payment. */
class PalPay implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
