package com.bratavik.stub;

/** Transfers inside the bank: between the client's own accounts and to other clients. */
class InternalTransfers implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
