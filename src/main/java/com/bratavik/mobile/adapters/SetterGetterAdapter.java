/*
 * Stores a single MyAccountListCommonAdapter reference so one component can set it and another
 * read it later; it is null until set.
 */
package com.bratavik.mobile.adapters;

public class SetterGetterAdapter {
    private MyAccountListCommonAdapter myAccountListCommonAdapter;

    public MyAccountListCommonAdapter getMyAccountListCommonAdapter() {
        return myAccountListCommonAdapter;
    }

    public void setMyAccountListCommonAdapter(MyAccountListCommonAdapter myAccountListCommonAdapter){
        this.myAccountListCommonAdapter = myAccountListCommonAdapter;
    }
}
