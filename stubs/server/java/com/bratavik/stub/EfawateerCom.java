package com.bratavik.stub;

/** eFawateerCom bills. */
class EfawateerCom implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
