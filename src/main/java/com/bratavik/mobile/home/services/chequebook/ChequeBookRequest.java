/*
 * Lets the user request a cheque book by choosing an account, a cheque book type, a count, a
 * collection branch, a receiver name and an OTP delivery option, then asks the server for the fees
 * before opening ChequeBookRequestConf. While the view is built, checkOTP asks the server whether
 * OTP choices should be shown, and the branch list is fetched, stored in the local database and
 * read back to preselect the customer's branch. The account and branch pickers, the spinner and
 * the radio group write into shared fields. The submit handler checks those fields in a fixed
 * order and then calls getChequeBookFees, which reads them into the request and the confirmation
 * intent.
 */
package com.bratavik.mobile.home.services.chequebook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.database.WriteToDB;
import com.bratavik.mobile.home.account.AccountsList;
import com.bratavik.mobile.home.services.Branches;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.account.AccountPickerDT;
import com.bratavik.ws.datatransfer.applicationinfo.BranchDT;
import com.bratavik.ws.datatransfer.branch.BranchReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesReqDT;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFeesRespDT;
import com.bratavik.ws.datatransfer.otp.OtpPageReqDT;
import com.bratavik.ws.datatransfer.otp.OtpPageRespDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChequeBookRequest extends Fragment {

    /**
     * The count field is only checked for being non-empty, and its text is sent as-is;
     * receiverNameTxt starts out with the session's client name.
     */
    IEditText NoOfChequeBookTxt, receiverNameTxt;

    IButton clearBtn, submitBtn;
    /**
     * Rebuilt on each submit, then replaced by the object authMethod returns, so the request that
     * is sent is also the one handed to the confirmation screen as "DT".
     */
    ChequeBookFeesReqDT chequeBookDt;
    RadioButton smsRB,emailRB,bothRB;

    private ITextView collectionBranchTView;
    /**
     * accountNumber and accountDesc come from the account picker (request 100), branchName and
     * branchCode from preselection or the branch picker (request 70), the cheque book fields from
     * the spinner, and noOfChequeBookStr is copied at submit time.
     */
    String accountDesc,chequeBookCode, chequeBookDesc,branchName,accountNumber,noOfChequeBookStr,branchCode;
    Spinner chequeBookList;
    ITextView accountNumberTView, accountNameTView, errorMessagesTxt,otpMessage;
    /**
     * Backs the spinner, so the position the spinner reports is used directly as an index into
     * this list.
     */
    ArrayList<TextTabAllParamsDT> chequeBook;
    LinearLayout otpOptionsLinear;
    /**
     * Set only by a successful checkOTP response; smsFlag and emailFlag are later forwarded to the
     * confirmation screen.
     */
    boolean otpOptionsFlag, smsFlag, emailFlag;
    /**
     * OTP delivery code sent with the fee request: "0" for SMS, "1" for email, "2" for both, as
     * mapped by the radio group listener; it stays "0" until something changes it.
     */
    String otpOption="0";

    public ChequeBookRequest() {
    }

    /**
     * Builds an OTP page request from session values, runs it through authMethod and sends the
     * result asynchronously; the response decides whether the OTP options are shown and which
     * radio buttons can be chosen.
     */
    private void checkOTP(){

        HashMap<String, String> user = new SessionManager(getActivity()).getSessionDetails();

        SoapConnections soapConnections = new SoapConnections(getActivity());

        OtpPageReqDT otpPageReqDT = new OtpPageReqDT();
        otpPageReqDT.setLang(user.get("language"));
        otpPageReqDT.setClientId(user.get("clientID"));
        otpPageReqDT.setCustomerNo(user.get("customerNumber"));
        otpPageReqDT.setFunctionName("M01CHQ10");
        otpPageReqDT.setBranchCode(user.get("branchCode"));

        Object object = soapConnections.authMethod(otpPageReqDT, "otp/checkOtpPage"
                , "M01CHQ10");
        // authMethod returns Object, so its result is cast back, and that returned object is what
        // gets sent.
        otpPageReqDT = (OtpPageReqDT) object;

        MyRetrofit.getInstance().create(getActivity())
                .checkOneTimePasswordPage(otpPageReqDT).enqueue(new Callback<OtpPageRespDT>() {
            @Override
            public void onResponse(Call<OtpPageRespDT> call, Response<OtpPageRespDT> response) {

                try {
                    if (response.body() != null) {
                        // A null body or a non-zero error code leaves the OTP views and flags
                        // unchanged.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            otpOptionsFlag = response.body().isOtpPageFlag();
                            smsFlag = response.body().isMobileFlag();
                            emailFlag = response.body().isMailFlag();

                            if (otpOptionsFlag){
                                otpOptionsLinear.setVisibility(View.VISIBLE);

                                String smsMsgStr=" ";
                                String emailMsgStr=" ";
                                // A missing mask becomes a single space, so the radio label never
                                // shows the text "null".
                                smsMsgStr=response.body().getMobileNumberMask()==null?" "
                                        :response.body().getMobileNumberMask();
                                emailMsgStr=response.body().getMailAddressMask()==null?" "
                                        :response.body().getMailAddressMask();

                                smsRB.setText(getString(R.string.sms_option,smsMsgStr));
                                emailRB.setText(getString(R.string.email_option,emailMsgStr));

                                otpMessage.setText(response.body().getErrorMessage());

                                // Example: mailFlag false and mobileFlag true disables email and
                                // both, checks SMS and sets "0". If both flags are false, all
                                // three buttons are disabled, SMS is unchecked and otpOption keeps
                                // its earlier value.
                                if (!emailFlag){
                                    emailRB.setEnabled(false);
                                    bothRB.setEnabled(false);
                                    if (response.body().isMobileFlag()){
                                        smsRB.setChecked(true);
                                        otpOption="0";
                                    }
                                }

                                if (!smsFlag){
                                    smsRB.setEnabled(false);
                                    smsRB.setChecked(false);
                                    bothRB.setEnabled(false);
                                    if (response.body().isMailFlag()){
                                        emailRB.setChecked(true);
                                        otpOption="1";
                                    }
                                }

                            }

                        }
                    }
                }catch (Exception e){
                    // Any exception here, such as a null error code, is only logged; the user sees
                    // no message.
                    e.printStackTrace();
                    Log.e("Error Exception $$$$$$","Error Exception $$$$$$........");
                }
            }

            @Override
            public void onFailure(Call<OtpPageRespDT> call, Throwable t) {
                // The user may have left the screen while the call was out.
                if (!isAdded()) {
                    return;
                }
                CustomDialog.showDialogError(getActivity(), getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Precondition: the submit checks have passed, so an account, a cheque book code and a branch
     * are set. Shows a progress dialog that cannot be cancelled, builds the fee request, and on
     * error code "0" opens the confirmation screen with the response as "ChequeDT" and the sent
     * request as "DT".
     */
    final void getChequeBookFees(){
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        HashMap<String, String> user = new SessionManager(getContext()).getSessionDetails();

        chequeBookDt = new ChequeBookFeesReqDT();
        chequeBookDt.setLang(user.get("language"));
        chequeBookDt.setClientId(user.get("clientID"));
        chequeBookDt.setAccountNumber(accountNumber);
        chequeBookDt.setChequeBookCode(chequeBookCode);
        chequeBookDt.setNumOfChequeBookTxt(noOfChequeBookStr);
        // Sends whichever option the radio group or checkOTP set last; the branch and receiver
        // name are not part of this request and travel only as intent extras.
        chequeBookDt.setOtpType(otpOption);

        SoapConnections soapConnections = new SoapConnections(getActivity());
        Object object = soapConnections.authMethod(chequeBookDt, "chqBooks/chequeBookFees", "");
        chequeBookDt = (ChequeBookFeesReqDT) object;


        MyRetrofit.getInstance().create(getActivity())
                .chequeBookFees(chequeBookDt).enqueue(new Callback<ChequeBookFeesRespDT>() {
            @Override
            public void onResponse(Call<ChequeBookFeesRespDT> call, Response<ChequeBookFeesRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                            // In this success branch the progress dialog is closed by the
                            // isShowing check after the if/else, once startActivity has been
                            // called.
                            Intent intent = new Intent(getActivity(), ChequeBookRequestConf.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ChequeDT", response.body());
                            bundle.putSerializable("DT", chequeBookDt);
                            intent.putExtras(bundle);

                            intent.putExtra("AccountDesc", accountDesc);
                            intent.putExtra("AccountNumber", accountNumber);
                            intent.putExtra("branchCode", branchCode);
                            intent.putExtra("branchName", branchName);
                            intent.putExtra("chequeBookDesc", chequeBookDesc);
                            intent.putExtra("receiverName", receiverNameTxt.getText().toString());

                            intent.putExtra("smsFlag",smsFlag);
                            intent.putExtra("emailFlag",emailFlag);
                            startActivity(intent);
                        } else {
                            CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage());
                            // A null server message is shown as empty text in the inline error
                            // label.
                            errorMessagesTxt.setText(response.body().getErrorMessage() == null ? "" : response.body().getErrorMessage());
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                        errorMessagesTxt.setText(R.string.responseIsNull);
                        CustomDialog.showDialogFields(getActivity(), R.string.responseIsNull);
                    }
                    // Dismisses the progress dialog in the success path, which does not close it
                    // itself.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    // On an exception the dialog is closed and the error is only printed, with no
                    // message to the user.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ChequeBookFeesRespDT> call, Throwable t) {
                // The dialog is dismissed before the isAdded check, so it does not stay on screen
                // when the fragment has already been detached.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (!isAdded()) {
                    return;
                }
                CustomDialog.showDialogFields(getActivity(), R.string.connectionError);
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns without changes, so the previous selection is kept.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request 100 is the account picker opened from accountLay; it returns an AccountPickerDT
        // under "DT", and its English description is used as the account name.
        if (requestCode == 100 && data.getSerializableExtra("DT") != null) {
            AccountPickerDT account = (AccountPickerDT) data.getSerializableExtra("DT");
            accountNumber =  account.getAccountNumber();
            accountDesc =  account.getDesEng();
            accountNumberTView.setText(accountNumber);
            accountNameTView.setText(accountDesc);
            errorMessagesTxt.setText("");
        }

        // Request 70 is the branch picker; its result overwrites the home branch that was
        // preselected in onCreateView.
        if (requestCode == 70) {
            branchName = data.getStringExtra("branchName");
            branchCode = data.getStringExtra("branchCode");

            collectionBranchTView.setText(branchName);
            errorMessagesTxt.setText("");
        }
    }

    /**
     * Retrofit delivers callbacks on the Android main thread, so checkOTP's response is handled
     * only after this method returns and the OTP views below are bound.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.cheque_book_requst, container, false);

        checkOTP();
        final HashMap<String, String> user = new SessionManager(getActivity()).getSessionDetails();

        // If fetching or storing the branch list throws, the user is logged out through
        // LogoutService.kickedOut, and building the view still continues.
        try {
            BranchReqDT branchDt = new BranchReqDT();
            branchDt.setLang(user.get("language"));
            branchDt.setClientId(user.get("clientID"));
            branchDt.setCustomerNo(user.get("customerNumber"));

            // The fetched list is written to the local database and read back further down for
            // preselection and for the branch picker.
            WriteToDB.BarnchBank(new SoapConnections(getActivity()).getBranchList(branchDt
                    , "branches/getBranches"));
        } catch (Exception e) {
            e.printStackTrace();
            LogoutService.kickedOut(getActivity());
        }

        errorMessagesTxt = (ITextView) view.findViewById(R.id.errorMessagesTxt);

        accountNumberTView = (ITextView) view.findViewById(R.id.accountNumberTView);
        accountNameTView = (ITextView) view.findViewById(R.id.accountNameTView);

        RelativeLayout accountLay = (RelativeLayout) view.findViewById(R.id.accountLay);
        accountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AccountsList.class);
                intent.putExtra("CalledFrom", "chequeBooks");
                intent.putExtra("Link", "chequeBooks/getChequeAccounts");
                intent.putExtra("Method", "getChequeAccounts");
                intent.putExtra("FromAccountSelected",true);
                // The chosen account comes back in onActivityResult under request code 100.
                startActivityForResult(intent, 100);
            }
        });

        // Loads the cheque book types from the local database for code "205", passing the
        // select-prompt text to the same call.
        chequeBook = ReadFromDB.getTextTabList("205"
                , getResources().getString(R.string.selectChequeBook));

        chequeBookList = (Spinner) view.findViewById(R.id.chequeBookList);
        chequeBookList.setAdapter(new MyTextTabListAdapter(Objects.requireNonNull(getActivity()), chequeBook));
        chequeBookList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Entries whose code is null or empty are rejected at submit with
                // chequeBookMandatory.
                TextTabAllParamsDT typeDT = chequeBook.get(i);
                chequeBookDesc = typeDT.getDescription();
                chequeBookCode = typeDT.getTabEnt();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        NoOfChequeBookTxt = (IEditText) view.findViewById(R.id.NoOfChequeBookTxt);

        collectionBranchTView = (ITextView) view.findViewById(R.id.collectionBranchTView);
        ArrayList<BranchDT> branchDT = ReadFromDB.getBranchBank();
        // Preselect the customer's own branch as the collection branch
        for (int i = 0; i < branchDT.size(); i++) {
            BranchDT branchDt = branchDT.get(i);
            if (user.get("branchCode") != null
                    && user.get("branchCode").equalsIgnoreCase(branchDt.getBranchCode())) {
                branchName = branchDT.get(i).getBranchName();
                branchCode = branchDT.get(i).getBranchCode();
                collectionBranchTView.setText(branchName);
            }
        }

        RelativeLayout findABranchLay = (RelativeLayout) view.findViewById(R.id.collectionBranchLay);
        findABranchLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Branches.class);
                Bundle bundle = new Bundle();
                // The same database list is passed to Branches, and the selection comes back under
                // request code 70.
                bundle.putSerializable("DT", branchDT);
                intent.putExtras(bundle);
                startActivityForResult(intent, 70);
            }
        });

        receiverNameTxt = (IEditText) view.findViewById(R.id.receiverNameTxt);
        HashMap<String, String> clientDatauser = new SessionManager(getActivity()).getSessionDetails();
        // Defaults the receiver to the session's client name; the user can edit it.
        receiverNameTxt.setText(clientDatauser.get("clientName"));

        otpOptionsLinear = (LinearLayout) view.findViewById(R.id.otp_options_layout);
        smsRB=(RadioButton)view.findViewById(R.id.smsRB);
        emailRB=(RadioButton)view.findViewById(R.id.emailRB);
        bothRB=(RadioButton)view.findViewById(R.id.bothRB);
        otpMessage = (ITextView) view.findViewById(R.id.otpOptionError);

        RadioGroup otpRadioGroup = (RadioGroup) view.findViewById(R.id.otpRG);
        // Maps the checked button to otpOption; setChecked calls made in checkOTP also reach this
        // listener.
        otpRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId){
                case R.id.smsRB:
                    otpOption="0";
                    break;
                case R.id.emailRB:
                    otpOption="1";
                    break;
                case R.id.bothRB:
                    otpOption="2";
                    break;
            }
        });

        clearBtn = (IButton) view.findViewById(R.id.clearBtn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets only the account views, the spinner and the error label; the count,
                // branch, receiver and the stored accountNumber keep their values, and the emptied
                // account view makes submit fail its first check.
                clearBtn.setBackgroundResource(R.drawable.pressed_button);

                accountNumberTView.setText("");
                accountNameTView.setText("");
                chequeBookList.setSelection(0);
                errorMessagesTxt.setText("");
            }
        });

        submitBtn = (IButton) view.findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBtn.setBackgroundResource(R.drawable.pressed_button);
                // Only the first failing check is reported, both inline and in a dialog. Example:
                // an account is chosen but no cheque book type is selected, so only
                // chequeBookMandatory appears.
                if (accountNumberTView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.accountNumberMandatory);
                } else if (chequeBookCode == null || chequeBookCode.length() <= 0) {
                    errorMessagesTxt.setText(R.string.chequeBookMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.chequeBookMandatory);
                } else if (NoOfChequeBookTxt.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.noOfChequeBookMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.noOfChequeBookMandatory);
                    NoOfChequeBookTxt.requestFocus();
                } else if (branchCode == null) {
                    errorMessagesTxt.setText(R.string.collectionBranchMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.collectionBranchMandatory);
                } else if (receiverNameTxt.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.receiverNameMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.receiverNameMandatory);
                    receiverNameTxt.requestFocus();
                } else {
                    // Copied here so getChequeBookFees reads the count the user entered.
                    noOfChequeBookStr = NoOfChequeBookTxt.getText().toString();
                    getChequeBookFees();
                }
            }
        });


        return view;
    }
}
