package com.bratavik.stub;

/** Transfers out of the bank: local, international, Nigeria, and their follow-up. */
class ExternalTransfers implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
