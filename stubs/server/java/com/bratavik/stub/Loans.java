package com.bratavik.stub;

/** Loans, deposits, standing instructions, rates and murabaha. */
class Loans implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
