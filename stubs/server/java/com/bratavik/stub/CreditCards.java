package com.bratavik.stub;

/** Credit and prepaid cards: statements and settlement. */
class CreditCards implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
