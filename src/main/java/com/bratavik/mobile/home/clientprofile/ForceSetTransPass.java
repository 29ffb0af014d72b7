/*
 * Lets a client set a first transfer password from a form of three fields: the login password, the
 * new transfer password and its repeat. The submit button reads the three fields and runs
 * ChangePassword.fieldsValid. Only if that passes does it call setTransPassword. That method shows
 * a progress dialog, builds the request through ChangePassword.request and enqueues it with
 * Retrofit. The callback dismisses the dialog on each path it handles, then either opens
 * ForceSetTransPassSucc and finishes this screen or shows the server's message.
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
 * Sets the first transfer password, which Account opens when the server reports that none is set.
 * The client has no transfer password yet, so the login password confirms the request. The page
 * has no menu; on success ForceSetTransPassSucc shows the server message and leads to Account.
 */
public class ForceSetTransPass extends TemplateMng {
    private static final String TAG = "ForceSetTransPass";
    /**
     * Shows the server's error text after a rejected request, and is also handed to fieldsValid
     * for local validation messages.
     */
    private ITextView errorMessagesTxt;
    private IEditText loginPasswordTxt, transPasswordTxt, verifyTransPasswordTxt;
    private IButton submitBtn;

    public ForceSetTransPass() {
        super(R.layout.set_transaction_password, R.string.set_trans_password_label, true);
    }

    /**
     * Sends the login password as the current one and the new transfer password twice, each
     * through MyBase.encode, as a password change of type "2".
     */
    void setTransPassword(String loginPassword, String transPassword, String verifyPassword) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Not cancelable, so it stays up until one of the callback paths below dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        // The login password fills the current-password slot. ChangePassword.request receives the
        // function code, the change type "2" and the three passwords in that order.
        ChangePassReqDT request = ChangePassword.request(this, "M03PAS30", "2", loginPassword, transPassword, verifyPassword);
        Log.e(TAG, "setTransPassword: request " + request);

        // Retrofit on Android delivers these callbacks on the main thread, so they can touch the
        // dialog and views directly.
        MyRetrofit.getInstance().create(this).changePasswordNew(request).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                // Guarded by isShowing so a dialog that is already gone is not dismissed again.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                CustomDialog.showDialogError(ForceSetTransPass.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Retrofit gives a null body for a non-success HTTP status or an empty reply,
                    // and that case ends here with the generic message.
                    if (response.body() == null) {
                        progressDialog.dismiss();
                        CustomDialog.showDialogError(ForceSetTransPass.this, getString(R.string.responseIsNull));
                        return;
                    }
                    // Only error code "0" counts as success. The literal comes first, so a null
                    // code is treated as a failure instead of throwing.
                    if ("0".equals(response.body().getErrorCode())) {
                        Intent intent = new Intent(ForceSetTransPass.this, ForceSetTransPassSucc.class);
                        // The success screen shows this server text, passed under the key
                        // "errorMessage" even though it reports success.
                        intent.putExtra("errorMessage", response.body().getErrorMessage());
                        startActivity(intent);
                        progressDialog.dismiss();
                        // finish takes this form off the back stack, so Back from the success
                        // screen does not return to it.
                        finish();
                    } else {
                        progressDialog.dismiss();
                        // The message goes both inline and into a dialog; the inline text remains
                        // after the dialog is closed.
                        errorMessagesTxt.setText(response.body().getErrorMessage());
                        CustomDialog.showDialogError(ForceSetTransPass.this, response.body().getErrorMessage());
                    }
                } catch (Exception e) {
                    // An exception while reading the reply only ends the progress dialog; no
                    // message is shown to the user.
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
        loginPasswordTxt = findViewById(R.id.loginPasswordTxt);
        transPasswordTxt = findViewById(R.id.transPasswordTxt);
        verifyTransPasswordTxt = findViewById(R.id.verifyTransPasswordTxt);

        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(view -> {
            // The pressed background is applied on every tap and is not reset anywhere in this
            // class.
            submitBtn.setBackgroundResource(R.drawable.pressed_button);
            // requireNonNull turns a null Editable into a NullPointerException instead of passing
            // null on.
            String loginPassword = Objects.requireNonNull(loginPasswordTxt.getText()).toString();
            String transPassword = Objects.requireNonNull(transPasswordTxt.getText()).toString();
            String verifyPassword = Objects.requireNonNull(verifyTransPasswordTxt.getText()).toString();
            // fieldsValid receives the error view and the message ids for the login and transfer
            // password fields. The request is sent only when it returns true.
            if (ChangePassword.fieldsValid(ForceSetTransPass.this, errorMessagesTxt, loginPassword, R.string.password_msg, transPassword, R.string.transfer_password_msg, verifyPassword)) {
                setTransPassword(loginPassword, transPassword, verifyPassword);
            }
        });
    }
}
