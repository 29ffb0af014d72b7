package com.bratavik.mobile;

import android.app.ProgressDialog;
import android.util.Log;

import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class Login$15 implements Callback<InformationRespDT> {
    final Login login;

    Login$15(Login login, ProgressDialog progressDialog) {
        this.login = login;
        this.dialog = progressDialog;
    }

    final ProgressDialog dialog;

    public void onResponse(Call<InformationRespDT> call, Response<InformationRespDT> response) {
        try {
            if (response.body() != null) {
                if (((InformationRespDT) response.body()).getErrorCode().equals("0")) {
                    this.login.WEB_SITE = ((InformationRespDT) response.body()).getText();
                    if (this.dialog.isShowing()) {
                        this.dialog.dismiss();
                    }
                } else {
                    this.dialog.dismiss();
                }
            }
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onFailure(Call<InformationRespDT> call, Throwable t) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        Log.e("onFailure...", "getMessage:" + t.getMessage());
    }
}
