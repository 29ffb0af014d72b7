package com.bratavik.stub;

/** KYC account opening. */
class Kyc implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
