package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.util.Log;

import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.ws.datatransfer.applicationinfo.InformationRespDT;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class OffersAndProducts$2 implements Callback<InformationRespDT> {
    final ProgressDialog dialog;
    final OffersAndProducts products;

    OffersAndProducts$2(OffersAndProducts offersAndProducts, ProgressDialog progressDialog) {
        this.products = offersAndProducts;
        this.dialog = progressDialog;
    }

    @Override
    public void onFailure(Call<InformationRespDT> call, Throwable th) {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        LogoutService.kickedOut(this.products);
    }

    @Override
    public void onResponse(Call<InformationRespDT> call, Response<InformationRespDT> response) {
        try {
            if (response.body() == null || !response.body().getErrorCode().equalsIgnoreCase("0")) {
                this.dialog.dismiss();
                CustomDialog.showDialogError(this.products, response.body() != null ? response.body().getErrorMessage() : response.message());

            }
            else if (response.body() != null) {
                Log.e("OffersAndProducts", "onResponse: " + response.body());
                if (this.products.progressDialog != null && this.products.progressDialog.isShowing()) {
                    this.products.progressDialog.dismiss();
                }
                this.products.renderPage(response.body().getText());
            }
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("3Account.java", "login Response: ");
        }
    }
}
