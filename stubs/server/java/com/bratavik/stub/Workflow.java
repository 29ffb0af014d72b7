package com.bratavik.stub;

/** Workflow approvals. */
class Workflow implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
