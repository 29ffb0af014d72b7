package com.bratavik.mobile.home.account;

import com.bratavik.mobile.ui.ITextView;

public class MyListTransactionHistory$ViewHolder {
        ITextView text1;
        ITextView text3;
        ITextView text4;
        ITextView monthTxt;
        ITextView dayTxt;

    }
