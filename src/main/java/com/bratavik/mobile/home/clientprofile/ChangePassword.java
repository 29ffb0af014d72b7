package com.bratavik.mobile.home.clientprofile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.changepassword.ChangePassReqDT;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the login password: the current password, the new one and its confirmation. It is
 * opened from the profile menu and, with the "changePasswordFlag" extra, right after a login whose
 * password must be changed; there Back logs out, because the session may not go on with the old
 * password. On success ChangePasswordConf gets the new password under "sessionId" and stores it
 * in the session.
 */
public class ChangePassword extends TemplateMng {
    private static final String TAG = "ChangePassword";
    private ITextView errorMessagesTxt;
    private IEditText oldPasswordTxt, newPasswordTxt, verifyNewPasswordTxt;
    private IButton submitBtn;
    private boolean changePasswordFlag;

    public ChangePassword() {
        super(R.layout.change_password_activity, R.string.Page_title_change_login_password);
    }

    @Override
    public void onBackPressed() {
        if (changePasswordFlag) {
            new SessionManager(this).logoutUser(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sends the three passwords, each through MyBase.encode. Codes "0" and "14" open
     * ChangePasswordConf; any other code shows the server message here.
     */
    void changePassword(final String oldPassword, final String newPassword, final String verifyPassword) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        ChangePassReqDT request = request(this, "M03PAS20", "1", oldPassword, newPassword, verifyPassword);
        Log.e(TAG, "changePassword: request " + request);

        MyRetrofit.getInstance().create(this).changePasswordNew(request).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                CustomDialog.showDialogError(ChangePassword.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(ChangePassword.this, getString(R.string.responseIsNull));
                        return;
                    }
                    String errorCode = response.body().getErrorCode();
                    if ("0".equals(errorCode) || "14".equals(errorCode)) {
                        Intent intent = new Intent(ChangePassword.this, ChangePasswordConf.class);
                        intent.putExtra("sessionId", newPassword);
                        intent.putExtra("errorCode", errorCode);
                        intent.putExtra("errorMsg", response.body().getErrorMessage());
                        startActivity(intent);
                        progressDialog.dismiss();
                        finish();
                    } else {
                        progressDialog.dismiss();
                        errorMessagesTxt.setText(response.body().getErrorMessage());
                        CustomDialog.showDialogError(ChangePassword.this, response.body().getErrorMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * The three password screens' checks of their fields, stopping at the first that fails, whose
     * message goes to errorMessagesTxt and a dialog: the current and the new password, each with
     * the screen's own message, then the repeated one, which must match the new one. True when
     * all pass.
     */
    static boolean fieldsValid(Activity activity, ITextView errorMessagesTxt, String currPassword, int currMessage,
                               String newPassword, int newMessage, String verifyPassword) {
        int message;
        if (currPassword.length() <= 0) {
            message = currMessage;
        } else if (newPassword.length() <= 0) {
            message = newMessage;
        } else if (verifyPassword.length() <= 0) {
            message = R.string.verify_new_password_msg;
        } else if (!newPassword.equals(verifyPassword)) {
            message = R.string.match_password_msg;
        } else {
            errorMessagesTxt.setText("");
            return true;
        }
        errorMessagesTxt.setText(message);
        CustomDialog.showDialogFields(activity, message);
        return false;
    }

    /**
     * The password change the three password screens send to profile/changePasswordNew: the
     * current, new and repeated password, each through MyBase.encode, of type "1" (the login
     * password) or "2" (the transfer password), stamped for the session by authMethod.
     */
    static ChangePassReqDT request(Activity activity, String functionName, String passwordType,
                                   String currPassword, String newPassword, String verifyPassword) {
        HashMap<String, String> sessionDetails = new SessionManager(activity).getSessionDetails();
        ChangePassReqDT changePassReqDT = new ChangePassReqDT();
        changePassReqDT.setLang(sessionDetails.get("language"));
        changePassReqDT.setClientId(sessionDetails.get("clientID"));
        changePassReqDT.setCustomerNo(sessionDetails.get("customerNumber"));
        changePassReqDT.setFunctionName(functionName);
        changePassReqDT.setPasswordType(passwordType);
        changePassReqDT.setCusEmail(sessionDetails.get("email"));
        changePassReqDT.setCurrPassword(MyBase.encode(currPassword));
        changePassReqDT.setNewPassword(MyBase.encode(newPassword));
        changePassReqDT.setVerifyNewPassword(MyBase.encode(verifyPassword));
        return (ChangePassReqDT) new SoapConnections(activity)
                .authMethod(changePassReqDT, "profile/changePasswordNew", functionName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        changePasswordFlag = getIntent().getBooleanExtra("changePasswordFlag", false);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        oldPasswordTxt = findViewById(R.id.oldPasswordTxt);
        newPasswordTxt = findViewById(R.id.newPasswordTxt);
        verifyNewPasswordTxt = findViewById(R.id.verifyNewPasswordTxt);

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(view -> {
            submitBtn.setBackgroundResource(R.drawable.pressed_button);
            String oldPassword = Objects.requireNonNull(oldPasswordTxt.getText()).toString();
            String newPassword = Objects.requireNonNull(newPasswordTxt.getText()).toString();
            String verifyPassword = Objects.requireNonNull(verifyNewPasswordTxt.getText()).toString();
            if (fieldsValid(ChangePassword.this, errorMessagesTxt, oldPassword, R.string.password_msg, newPassword, R.string.new_password_msg, verifyPassword)) {
                changePassword(oldPassword, newPassword, verifyPassword);
            }
        });
    }
}
