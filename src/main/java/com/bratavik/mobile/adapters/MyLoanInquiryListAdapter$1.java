package com.bratavik.mobile.adapters;

/**
 * Runnable posted by the adapter's handler. Each run advances the animation one step toward
 * toLevel.
 */
class MyLoanInquiryListAdapter$1 implements Runnable {
    final MyLoanInquiryListAdapter adapter;
    MyLoanInquiryListAdapter$1(MyLoanInquiryListAdapter adapter) { this.adapter = adapter; }
    public void run() {
            adapter.doTheUpAnimation(adapter.toLevel);
        }
}
