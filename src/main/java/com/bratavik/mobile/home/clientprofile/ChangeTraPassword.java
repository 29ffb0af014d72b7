/*
 * Checks the three fields with ChangePassword.fieldsValid, using the transfer-password message for
 * an empty current password. It then sends a type "2" change under function "M03PAS30" through
 * ChangePassword.request and changePasswordNew. Any reply with a body, whatever its code, opens
 * ChangeTraPasswordSucc with that code and message and closes this screen, so success and refusal
 * are told apart there. A failed call or an empty body leaves the user here with a dialog.
 */
package com.bratavik.mobile.home.clientprofile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyBase;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.changepassword.ChangePassReqDT;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the transfer password: the current one, the new one and its confirmation. Opened from
 * the profile menu and by Account when the server asks for a change. Every answer the server
 * gives goes on to ChangeTraPasswordSucc, which shows its message.
 */
public class ChangeTraPassword extends TemplateMng {
    private static final String TAG = "ChangeTraPassword";
    private ITextView errorMessagesTxt;
    private IEditText oldPasswordTxt, newPasswordTxt, verifyNewPasswordTxt;
    private IButton submitBtn;

    public ChangeTraPassword() {
        super(R.layout.change_tra_password_activity, R.string.Page_title_change_transfer_password);
    }

    /**
     * Sends the three passwords, each through MyBase.encode, as a password change of type "2".
     */
    void changeTraPassword(String oldPassword, String newPassword, String verifyPassword) {
        // Not cancelable, and every callback path dismisses it, so the button can't be tapped
        // again while the call is pending.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // Shares field encoding, session details and the authMethod stamp with the login-password
        // screen; only the function name and the type differ.
        ChangePassReqDT request = ChangePassword.request(this, "M03PAS30", "2", oldPassword, newPassword, verifyPassword);
        Log.e(TAG, "changeTraPassword: request " + request);

        MyRetrofit.getInstance().create(this).changePasswordNew(request).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                CustomDialog.showDialogError(ChangeTraPassword.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Returns before any screen change, so an empty body keeps the user on this
                    // form.
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(ChangeTraPassword.this, getString(R.string.responseIsNull));
                        return;
                    }
                    // ChangePassword goes on only for codes "0" and "14", but here every code is
                    // forwarded, so refusals also reach the next screen with their message.
                    Intent intent = new Intent(ChangeTraPassword.this, ChangeTraPasswordSucc.class);
                    intent.putExtra("errorCode", response.body().getErrorCode());
                    intent.putExtra("errorMsg", response.body().getErrorMessage());
                    startActivity(intent);
                    // The dialog is dismissed before finish so it does not outlive this activity's
                    // window.
                    progressDialog.dismiss();
                    finish();
                } catch (Exception e) {
                    // A failure while reading the reply is only printed and the dialog closed, so
                    // no message is shown.
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        oldPasswordTxt = findViewById(R.id.oldPasswordTxt);
        newPasswordTxt = findViewById(R.id.newPasswordTxt);
        verifyNewPasswordTxt = findViewById(R.id.verifyNewPasswordTxt);

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(view -> {
            // The pressed background is set on every tap, even when the checks below fail and
            // nothing is sent.
            submitBtn.setBackgroundResource(R.drawable.pressed_button);
            // requireNonNull throws NullPointerException if a field's text is null.
            String oldPassword = Objects.requireNonNull(oldPasswordTxt.getText()).toString();
            String newPassword = Objects.requireNonNull(newPasswordTxt.getText()).toString();
            String verifyPassword = Objects.requireNonNull(verifyNewPasswordTxt.getText()).toString();
            // Checks stop at the first failure; for example, current "a", new "b" and repeated "c"
            // pass the three empty checks, fail the match and show match_password_msg without
            // sending a request.
            if (ChangePassword.fieldsValid(ChangeTraPassword.this, errorMessagesTxt, oldPassword, R.string.transfer_password_msg, newPassword, R.string.new_password_msg, verifyPassword)) {
                changeTraPassword(oldPassword, newPassword, verifyPassword);
            }
        });
    }
}
