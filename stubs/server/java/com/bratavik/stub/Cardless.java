package com.bratavik.stub;

/** Cardless withdrawal. */
class Cardless implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
