package com.bratavik.stub;

/** The public screens before sign-in: FAQs, help, offers, exchange rates, ATMs and branches. */
class PublicScreens implements BankServer.Area {

    @Override
    public void register(BankServer server) {
    }
}
