package com.bratavik.stub;

/** Debit cards and stopping cards. */
class DebitCards implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
