package com.bratavik.mobile;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.ConstantsParams;
import com.bratavik.mobile.common.CryptLib;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.TimeoutThread;
import com.bratavik.mobile.database.MyDBController;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.clientprofile.ChangePassword;
import com.bratavik.ws.datatransfer.LoginRespDT;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Objects;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class Login$14 implements Callback<LoginRespDT> {
    final Login login;
    final String password;
    final HashMap sessionDetails;
    final String clientId;

    Login$14(Login login, String password, HashMap sessionDetails, String clientId) {
        this.login = login;
        this.password = password;
        this.sessionDetails = sessionDetails;
        this.clientId = clientId;
    }

    public void onFailure(Call<LoginRespDT> call, Throwable t) {
        if (this.login.mProgressDialog.isShowing()) {
            this.login.mProgressDialog.dismiss();
        }
        Log.e("onFailure... ", "getMessage:" + t.getMessage());
        CustomDialog.showDialogError(this.login, this.login.getString(R.string.connectionError));
        this.login.passTxt.setText("");
        this.login.userIDTxt.setText("");
        this.login.userIDTxt.requestFocus();
    }

    public void onResponse(Call<LoginRespDT> call, Response<LoginRespDT> response) {
        try {
            if (response.body() != null) {
                Log.e(Login.TAG, "login Response: " + response.body());
                Log.e(Login.TAG, "onResponse: " + ((LoginRespDT) response.body()).getErrorCode());
                Log.e(Login.TAG, "onResponse: " + ((LoginRespDT) response.body()).getErrorMessage());
                SessionManager session = new SessionManager(this.login);
                int caseIndex = -1;
                switch (((LoginRespDT) response.body()).getErrorCode()) {
                    case "0":
                        caseIndex = 0;
                        break;
                    case "1240":
                        caseIndex = 1;
                        break;
                    case "5500":
                        caseIndex = 2;
                        break;
                    case "5522":
                        caseIndex = 4;
                        break;
                    case "55555":
                        caseIndex = 3;
                        break;
                    default:
                        break;
                }
                switch (caseIndex) {
                    case 0:
                    case 1:
                        String customerNo = ((LoginRespDT) response.body()).getCustomerNo();
                        String branchCode = ((LoginRespDT) response.body()).getBranchCode();
                        String dueDate = ((LoginRespDT) response.body()).getLastLoginDate() != null ? ((LoginRespDT) response.body()).getLastLoginDate() : "";
                        String UID = new CryptLib().encrypt(this.password, ConstantsParams.REQUEST_SERIAL, this.login.getString(R.string.vi_));
                        String biometricFlag = "false";
                        session.createSession((this.sessionDetails.get("clientID") == null || !((String) Objects.requireNonNull(this.sessionDetails.get("clientID"))).equalsIgnoreCase(this.clientId)) ? biometricFlag : (String) this.sessionDetails.get("false"), ((String) Objects.requireNonNull(this.sessionDetails.get("languageLocal"))).contains("ar") ? "2" : "1", customerNo, this.clientId.toUpperCase(), UID, branchCode, ((LoginRespDT) response.body()).getUserName(), ((LoginRespDT) response.body()).getSesstionNum(), dueDate, ((LoginRespDT) response.body()).getUserEmail());
                        if (((LoginRespDT) response.body()).getErrorCode().equals("0")) {
                            Intent intent = new Intent(this.login, Account.class);
                            intent.putExtra("fromLoginPage", true);
                            this.login.startActivity(intent);
                            this.login.mProgressDialog.dismiss();
                        }
                        if (((LoginRespDT) response.body()).getErrorCode().equals("1240")) {
                            Intent intent2 = new Intent(this.login, ChangePassword.class);
                            intent2.putExtra("changePasswordFlag", true);
                            this.login.startActivity(intent2);
                        }
                        this.login.finish();
                        MyDBController.getInstance(this.login);
                        TimeoutThread.getInstance(this.login);
                        break;
                    case 2:
                        this.login.loadAppInfo();
                        AlertDialog.Builder myAlert = new AlertDialog.Builder(this.login);
                        myAlert.setTitle(Html.fromHtml("&nbsp;") + this.login.getResources().getString(R.string.activationDevice));
                        myAlert.setMessage(((LoginRespDT) response.body()).getErrorMessage());
                        myAlert.setCancelable(false).setPositiveButton(this.login.getResources().getString(R.string.activate), (dialog, id) -> {
                            session.logoutUser(this.login);
                            this.login.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.login.WEB_SITE)));
                            this.login.finish();
                        }).setNegativeButton(this.login.getResources().getString(R.string.cancel), (dialog, id) -> {
                        });
                        myAlert.show();
                        if (this.login.mProgressDialog.isShowing()) {
                            this.login.mProgressDialog.dismiss();
                            break;
                        }
                        break;
                    case 3:
                    case 4:
                        this.login.inflater = (LayoutInflater) this.login.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View dialogView = this.login.inflater.inflate(R.layout.cancel_box_password, null);
                        TextInputLayout otpLayout = dialogView.findViewById(R.id.layoutTraPass);
                        TextInputEditText otpText = dialogView.findViewById(R.id.traPassET);
                        ImageButton otpHint = dialogView.findViewById(R.id.otpHint);
                        otpLayout.setHint(this.login.getResources().getString(R.string.otp_hint));
                        otpHint.setVisibility(View.VISIBLE);
                        otpHint.setOnClickListener(new Login$14$1(this));
                        AlertDialog.Builder builder = new AlertDialog.Builder(this.login);
                        builder.setTitle(R.string.otp_label)
                                .setMessage(R.string.otp_desc)
                                .setView(dialogView)
                                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                })
                                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert);
                        AlertDialog dialog2 = builder.create();
                        dialog2.setOnShowListener(new Login$14$2(this, otpText, response, otpLayout, dialog2));
                        dialog2.show();
                        break;
                    default:
                        this.login.errorMsgTxt.setText(((LoginRespDT) response.body()).getErrorMessage() == null ? ((LoginRespDT) response.body()).getErrorCode() : ((LoginRespDT) response.body()).getErrorMessage());
                        break;
                }
            } else {
                Log.e("Else...", "Else ...");
                if (this.login.mProgressDialog.isShowing()) {
                    this.login.mProgressDialog.dismiss();
                }
            }
            if (this.login.mProgressDialog.isShowing()) {
                this.login.mProgressDialog.dismiss();
            }
            this.login.passTxt.setText("");
            this.login.userIDTxt.setText("");
            this.login.userIDTxt.requestFocus();
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            e.printStackTrace();
            if (this.login.mProgressDialog.isShowing()) {
                this.login.mProgressDialog.dismiss();
            }
        }
    }
}
