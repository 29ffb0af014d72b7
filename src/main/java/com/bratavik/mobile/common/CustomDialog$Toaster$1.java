package com.bratavik.mobile.common;

import android.os.CountDownTimer;
import android.widget.Toast;

class CustomDialog$Toaster$1 extends CountDownTimer {

    final CustomDialog$Toaster toaster;
    final Toast toast;

    CustomDialog$Toaster$1(CustomDialog$Toaster toaster, long millisInFuture, long countDownInterval, Toast toast) {
        super(millisInFuture, countDownInterval);
        this.toaster = toaster;
        this.toast = toast;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        toast.show();
    }
    @Override
    public void onFinish() {
        toast.show();
    }
}
