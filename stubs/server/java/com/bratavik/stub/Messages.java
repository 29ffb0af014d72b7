package com.bratavik.stub;

/** The client's messages. */
class Messages implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
