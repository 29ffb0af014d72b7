package com.bratavik.stub;

/** The client's beneficiaries. */
class Beneficiaries implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
