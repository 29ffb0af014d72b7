/*
 * Collects a beneficiary name and a mobile number typed twice, validates them, asks for
 * confirmation, then sends an add-beneficiary request and opens the success screen when the server
 * accepts it. The add button's listener runs the checks. The dialog's Yes handler copies the field
 * text into benName and mobileNum, shows mProgressDialog and calls addBeneficiary. addBeneficiary
 * builds the request from session details and those fields and enqueues it through Retrofit. Its
 * callbacks close the progress dialog and report failures in errorMessagesTxt and a dialog, so
 * addBeneficiary must only run after mProgressDialog has been created.
 */
package com.bratavik.mobile.home.cards.cardless;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.cardless.CardLessAddBenefReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessAddSuccReapDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewBeneficiaryCardLess extends TemplateMng{
    ITextView errorMessagesTxt ;
    IEditText benNameET , mobileNumET , verifyMobileNumET ;
    /**
     * Filled only when the user confirms, so the request and the success screen use the text as it
     * was at that moment, not later edits.
     */
    String benName , mobileNum ;

    /**
     * Created in the confirmation handler just before addBeneficiary; both callbacks call methods
     * on it, so calling addBeneficiary first would fail with a NullPointerException.
     */
    ProgressDialog mProgressDialog ;

    public NewBeneficiaryCardLess() {
        super(R.layout.add_ben_card_less, R.string.Page_title_add_cardless);
    }


    void addBeneficiary(){
        SessionManager sessionManager=new SessionManager(this);
        // Only the "branchCode" and "language" entries of the session map are read here.
        HashMap<String, String> userDetails = sessionManager.getSessionDetails();
        final SoapConnections soapConnections = new SoapConnections(this);

        CardLessAddBenefReqDT cardLessAddBenefReqDT = new CardLessAddBenefReqDT();
        cardLessAddBenefReqDT.setBraCode(userDetails.get("branchCode"));
        cardLessAddBenefReqDT.setLang(userDetails.get("language"));
        cardLessAddBenefReqDT.setBenefName(benName);
        // The form has a single name field, so the same text is sent as both name and nickname.
        cardLessAddBenefReqDT.setBenefNickName(benName);
        cardLessAddBenefReqDT.setMobNumber(mobileNum);

        // The object returned by authMethod for the "cardLess/addBenCardless" path is cast back
        // and replaces the request, and that returned object is what gets sent.
        cardLessAddBenefReqDT = (CardLessAddBenefReqDT) soapConnections.authMethod(cardLessAddBenefReqDT, "cardLess/addBenCardless", "");

        MyRetrofit myRetrofit = MyRetrofit.getInstance();
        Call<CardLessAddSuccReapDT> call = myRetrofit.create(this).addBenCardless(cardLessAddBenefReqDT);
        // Runs asynchronously, so this method returns at once. On Android, Retrofit delivers the
        // callbacks on the main thread, which lets them touch views directly.
        call.enqueue(new Callback<CardLessAddSuccReapDT>() {
            @Override
            public void onResponse(Call<CardLessAddSuccReapDT> call, Response<CardLessAddSuccReapDT> response) {
                try {
                    if (response.body() != null) {
                        // Only an error code of "0", compared ignoring case, counts as success;
                        // any other code shows the server's own message.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            Intent intent;
                            intent = new Intent(NewBeneficiaryCardLess.this, NewBeneficiaryCardLessSucc.class);
                            Bundle bundle = new Bundle();
                            // The success screen reads the whole body under "RESP" and the typed
                            // number under "mobileNum"; both key names must match there.
                            bundle.putSerializable("RESP", response.body());
                            intent.putExtra("mobileNum",mobileNum);
                            intent.putExtras(bundle);
                            startActivity(intent);

                        } else {
                            // The progress dialog is closed before the error dialog is shown, so
                            // the error is not left behind it.
                            mProgressDialog.dismiss();
                            errorMessagesTxt.setText(response.body().getErrorMessage());
                            CustomDialog.showDialogError(NewBeneficiaryCardLess.this, response.body().getErrorMessage());
                        }
                    } else {
                        mProgressDialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.responseIsNull);
                    }
                    // Closes the dialog on every path that reaches here, including a null body.
                    if(mProgressDialog.isShowing())
                        mProgressDialog.dismiss();
                } catch (Exception e) {
                    // Any exception thrown while handling the response is only printed; nothing
                    // further is shown to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<CardLessAddSuccReapDT> call, Throwable t) {
                // A transport failure is logged and a connection error shown to the user.
                if(mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
                // Like the other error paths, the message goes both to the inline text view and to
                // a dialog.
                errorMessagesTxt.setText(R.string.connectionError);
                CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.connectionError);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate, because this class never calls setContentView and relies
        // on the layout passed to the constructor.
        errorMessagesTxt = findViewById(R.id.errorMessagesTxt);
        benNameET =findViewById(R.id.benNameET);
        mobileNumET =findViewById(R.id.mobileNumET);
        verifyMobileNumET =findViewById(R.id.verifyMobileNumET);

        IButton clear=findViewById(R.id.clear_btn);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the form by relaunching this activity with NEW_TASK and CLEAR_TOP, rather
                // than resetting each field in code.
                Intent i =new Intent(NewBeneficiaryCardLess.this , NewBeneficiaryCardLess.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        IButton addBtn=findViewById(R.id.addNewBenCardless);
        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in a fixed order: name, mobile, verification, match, then format.
                // The first failure sets the message, focuses its field, shows a dialog and
                // returns, so each click reports at most one error.
                if (benNameET.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.beneficiary_mandatory);
                    benNameET.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.beneficiary_mandatory);
                    return;
                }
                if (mobileNumET.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.mobileNumberMandatory);
                    mobileNumET.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberMandatory);
                    return;
                }

                // An empty verification field reuses the mobile-number-mandatory message.
                if (verifyMobileNumET.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.mobileNumberMandatory);
                    verifyMobileNumET.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberMandatory);
                    return;
                }

                // An exact string comparison, so "0791" and "791" differ, and so does a trailing
                // space.
                if (!mobileNumET.getText().toString().equals(verifyMobileNumET.getText().toString())) {
                    errorMessagesTxt.setText(R.string.mobileNumberNotMatch);
                    verifyMobileNumET.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberNotMatch);
                    return;
                }

                // An accepted number must start with "962" and be at least 12 characters long. For
                // example, "962" plus nine digits (12 characters) passes, while "96279" (5
                // characters) or "0791234567" (wrong prefix) falls into the else branch.
                if ((mobileNumET.getText().toString().startsWith("962")) && (mobileNumET.getText().length() >= 12)) {
                    if (mobileNumET.getText().length() < 12) {
                        errorMessagesTxt.setText(R.string.mobileNumberCorrect);
                        mobileNumET.requestFocus();
                        CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberCorrect);
                        return;
                    }


                } else {
                    errorMessagesTxt.setText(R.string.mobileNumberCorrect_jo);
                    mobileNumET.requestFocus();
                    CustomDialog.showDialogFields(NewBeneficiaryCardLess.this, R.string.mobileNumberCorrect_jo);
                    return;
                }

                // Nothing is sent until the user confirms in this dialog.
                new AlertDialog
                        .Builder(NewBeneficiaryCardLess.this)
                        .setTitle(R.string.newBeneficiary)
                        .setMessage(R.string.add_beneficiary)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                benName =benNameET.getText().toString();
                                mobileNum =mobileNumET.getText().toString();
                                mProgressDialog = new ProgressDialog(NewBeneficiaryCardLess.this);
                                // Non-cancelable, so the back key cannot close it; only the
                                // request callbacks dismiss it.
                                mProgressDialog.setCancelable(false);
                                mProgressDialog.setMessage(getResources().getString(R.string.loading));
                                mProgressDialog.show();
                                addBeneficiary();
                            }})
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            // No does nothing extra; the dialog closes and the form keeps its
                            // values.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();




            }
        });

    }
}
