package com.bratavik.stub;

/** Cheque books and post-dated cheques. */
class ChequeBooks implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
