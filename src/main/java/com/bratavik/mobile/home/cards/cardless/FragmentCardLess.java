/*
 * Collects a card-less cash payment, either for the user themself or for a beneficiary, validates
 * it and sends it to the server, opening a confirmation screen on success. The account and
 * beneficiary come from picker activities, whose results arrive in onActivityResult under request
 * codes 100 and 10, or are prefilled from fragment arguments in onCreateView. The confirm button's
 * listener checks the fields and copies them into the shared fields accountNumber, amount, remark,
 * verifyMobileNum and isCheckedsaveBenef. It then shows mProgressDialog and calls
 * submitCardLessConf, which builds the request from those fields and posts it asynchronously. The
 * Retrofit callbacks rely on that dialog having been created before the call.
 */
package com.bratavik.mobile.home.cards.cardless;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.home.beneficiary.Beneficiaries;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessConfRespDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentCardLess extends Fragment {
    /**
     * Request last built by submitCardLessConf; after the soap.authMethod step it is both the
     * object sent and the one handed to the confirmation screen as "REQ".
     */
    CardLessConfReqDT cadLessReq;
    IEditText benNameET, mobileNumET, verifyMobileNumET, amountTView, remarkTxt;
    ITextView accountNumberTView, errorMessagesTxt;
    private ITextView hintTV, beneficiaryNameITextView, beneficiaryNumberITextView;
    CheckBox saveBenCB;
    LinearLayout existBenLay;
    IButton clearBtn, cardLessConf;
    ProgressDialog mProgressDialog;
    private String homeCurCode;
    String accountNumber, verifyMobileNum, amount, remark, accountName;
    /**
     * Starts true, matching the myself mode where no beneficiary fields are sent; the radio group
     * listener switches it.
     */
    boolean isMySelf = true;
    boolean isCheckedsaveBenef;
    /**
     * True until a beneficiary is picked from the list or passed in arguments; while true, confirm
     * requires the verify field and the 962 prefix check, and only then can the save checkbox take
     * effect.
     */
    boolean isNewBen = true;
    private ITextView accountNameTView;
    private String benefId;

    /**
     * Reads only fields that the confirm listener sets just before calling it, so it must not run
     * before that listener has filled them and created mProgressDialog, which both callbacks
     * dereference.
     */
    void submitCardLessConf() {
        HashMap<String, String> user = new SessionManager(getActivity()).getSessionDetails();
        SoapConnections soap = new SoapConnections(getActivity());

        cadLessReq = new CardLessConfReqDT();
        cadLessReq.setLang(user.get("language"));
        cadLessReq.setAccFrom(accountNumber);
        // Flag "2" marks a payment to myself and "1" one to a beneficiary; the beneficiary fields
        // below are only set in the second case.
        cadLessReq.setBenefFlag(isMySelf ? "2" : "1");


        if (!isMySelf) {
            cadLessReq.setBenefID(benefId);
            cadLessReq.setBenName(benNameET.getText().toString());
            cadLessReq.setMobNum(mobileNumET.getText().toString());
            // verifyMobileNum is only assigned by confirm for a new beneficiary, and a null value
            // is sent as an empty string.
            cadLessReq.setVerifyMob(verifyMobileNum == null ? "" : verifyMobileNum);
            // isCheckedsaveBenef is already false unless the beneficiary is new, so only a new one
            // can be sent with "1".
            cadLessReq.setSaveFlag(isCheckedsaveBenef ? "1" : "0");

        }


        cadLessReq.setPayAmount(amount);
        cadLessReq.setRemarks(remark);
        cadLessReq.setHomeCurrCode(homeCurCode);
        // The request is passed through soap.authMethod with the method path
        // "cardLess/cardLessConf", and the returned object, cast back, replaces cadLessReq for
        // both the call and the confirmation screen.
        cadLessReq = (CardLessConfReqDT) soap.authMethod(cadLessReq, "cardLess/cardLessConf", "");
        Log.e("EEEEEEEEEEEEEEEEE", "EEEEEEEEEEEEEEEEE REQ:" + cadLessReq.toString());

        // Inside the anonymous Callback, this refers to the callback, so the fragment is captured
        // here to start the next activity.
        final FragmentCardLess cardLessFragment = this;
        MyRetrofit.getInstance().create(getActivity()).cardLessConf(cadLessReq).enqueue(new Callback<CardLessConfRespDT>() {
            @Override
            public void onResponse(Call<CardLessConfRespDT> call, Response<CardLessConfRespDT> response) {
                try {

                    Log.e("EEEEEEEEEEEEEEEEE", "EEEEEEEEEEEEEEEEE:" + response.body());
                    if (response.body() != null) {
                        // Error code "0" means success. Any other code, including a null one,
                        // shows the server message in both the error text and a dialog.
                        if ("0".equalsIgnoreCase(response.body().getErrorCode())) {

                            // The request and the response go as serializable extras, along with
                            // the account description, for CardLessConf to show.
                            Intent conf = new Intent(getActivity(), CardLessConf.class);
                            Bundle bndlanimation = new Bundle();
                            bndlanimation.putSerializable("REQ", cadLessReq);
                            bndlanimation.putSerializable("RESP", response.body());
                            conf.putExtras(bndlanimation);
                            conf.putExtra("AccountDesc", accountName);

                            cardLessFragment.startActivity(conf);
                        } else {
                            // The dialog is closed before the error is shown, so the isShowing
                            // check after this branch finds it already closed.
                            mProgressDialog.dismiss();
                            errorMessagesTxt.setText(response.body().getErrorMessage() == null ? "" : response.body().getErrorMessage());
                            CustomDialog.showDialogError(getActivity(), response.body().getErrorMessage() != null ? response.body().getErrorMessage() : "");
                        }
                    } else {
                        // A null body, which Retrofit gives for a non-2xx status, gets the generic
                        // response-is-null dialog.
                        System.out.println("Body is null ...............................");
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }

                    // Shared exit for every branch above; on success it closes the dialog after
                    // the confirmation activity has been started.
                    if (mProgressDialog.isShowing())
                        mProgressDialog.dismiss();

                } catch (Exception e) {
                    // Any exception while handling the response, including one from starting the
                    // activity, ends with the dialog closed and the same generic error as a null
                    // body.
                    e.printStackTrace();
                    if (mProgressDialog.isShowing())
                        mProgressDialog.dismiss();
                    CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                }
            }

            @Override
            public void onFailure(Call<CardLessConfRespDT> call, Throwable expected) {
                // A failed call only closes the dialog and logs the message; nothing is shown to
                // the user.
                if (mProgressDialog.isShowing())
                    mProgressDialog.dismiss();
                Log.e("onFailure... ", "getMessage:" + expected.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 10 is the beneficiary picker started from beneficiaryLay.
            if (requestCode == 10) {
                Log.e("SSSSSSSSSSSSS", "REQUEST = 10");
                if (data.getSerializableExtra("DT") != null) {
                    // A picked beneficiary is already stored, so the new-beneficiary hint, the
                    // save option and the verify field are hidden.
                    hintTV.setVisibility(View.GONE);
                    saveBenCB.setVisibility(View.GONE);
                    verifyMobileNumET.setVisibility(View.GONE);

                    // getting parsing data in object
                    CardBenefListDT dt = (CardBenefListDT) data.getSerializableExtra("DT");
                    Log.e("SSSSSSSSSSSSS", "REQUEST = 10>>" + dt.toString());
                    // benNameET
                    String benName = dt.getBenefName();
                    benNameET.setText(benName);
                    // Locked with setFocusable(false), whereas a beneficiary passed in arguments
                    // is locked with setEnabled(false).
                    benNameET.setFocusable(false);
                    String mobNum = dt.getMobNum();
                    // mobNum
                    mobileNumET.setText(mobNum);
                    mobileNumET.setFocusable(false);

                    // benefId
                    benefId = dt.getBenefID();

                    // Marks the beneficiary as existing, so confirm skips the verify and 962
                    // prefix checks and the save flag becomes false.
                    isNewBen = false;

                    errorMessagesTxt.setText("");
                }
            }
            // Request code 100 is the account list started from accountLay.
            if (requestCode == 100) {
                Log.e("SSSSSSSSSSSSS", "REQUEST = 100");
                // homeCurCode is set here, or from fragment arguments when the account comes
                // from there instead.
                if (data.getStringExtra("AccountNumber") != null) {
                    accountNumber = data.getStringExtra("AccountNumber");
                    accountNumberTView.setText(accountNumber);

                    accountName = data.getStringExtra("AccountDesc");
                    accountNameTView.setText(accountName);

                    homeCurCode = data.getStringExtra("homeCurCode");

                    errorMessagesTxt.setText("");
                }
            }

        }// end if (resultCode == Activity.RESULT_OK) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A permitAll policy lets the main thread do any work, such as disk or network access,
        // without StrictMode reporting it.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        View mView = inflater.inflate(R.layout.card_less_fragment, container, false);

        benNameET = (IEditText) mView.findViewById(R.id.benNameET);
        mobileNumET = (IEditText) mView.findViewById(R.id.mobileNumET);
        verifyMobileNumET = (IEditText) mView.findViewById(R.id.verifyMobileNumET);
        saveBenCB = (CheckBox) mView.findViewById(R.id.saveBenCB);
        hintTV = (ITextView) mView.findViewById(R.id.hintTV);

        errorMessagesTxt = (ITextView) mView.findViewById(R.id.errorMessagesTxt);


        accountNameTView = (ITextView) mView.findViewById(R.id.accountNameTView);
        accountNumberTView = (ITextView) mView.findViewById(R.id.accountNumberTView);

        RelativeLayout accountLay = (RelativeLayout) mView.findViewById(R.id.accountLay);

        accountLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CardLessAccountsList.class);
                // The account list is given the service method to load accounts from; its result
                // comes back under request code 100.
                intent.putExtra("Method", "cardLess/getAcctAndBenef");
                startActivityForResult(intent, 100);
            }
        });

        // Check if this fragment is called from other fragments with requested account
        if (getArguments() != null) {
            // This path sets accountName and homeCurCode straight from the arguments, the same
            // fields the account picker result sets.
            if (getArguments().getBoolean("addAccountFromQuickAction")) {
                // The confirm button later reads the account number back from
                // accountNumberTView, so this prefilled value is what gets sent.
                accountName = getArguments().getString("AccountDesc");
                homeCurCode = getArguments().getString("homeCurCode");
                accountNameTView.setText(getArguments().getString("AccountDesc"));
                accountNumberTView.setText(getArguments().getString("AccountNumber"));
            }
        }

        existBenLay = (LinearLayout) mView.findViewById(R.id.existBenLay);
        existBenLay.setVisibility(View.GONE);

        // Beneficiary passed in the arguments: fill and lock its fields
        if (getArguments() != null) {
            // A beneficiary passed by the caller is treated as existing, just like one picked from
            // the list.
            if (getArguments().getBoolean("traCardLess")) {
                benNameET.setText(getArguments().getString("benName"));

                mobileNumET.setText(getArguments().getString("mobNum"));

                benefId = getArguments().getString("benId");
                isNewBen = false;
                hintTV.setVisibility(View.GONE);
                saveBenCB.setVisibility(View.GONE);
                verifyMobileNumET.setVisibility(View.GONE);
                benNameET.setEnabled(false);
                mobileNumET.setEnabled(false);
                existBenLay.setVisibility(View.VISIBLE);
            }
        }

        // Choose between paying to a beneficiary or to myself
        RadioGroup radioGroupBenType = (RadioGroup) mView.findViewById(R.id.radioGroupBenType);
        // Registered before the check() call below, so selecting the beneficiary radio from code
        // also sets isMySelf to false and shows existBenLay.
        radioGroupBenType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.benRadioButton:
                        isMySelf = false;
                        existBenLay.setVisibility(View.VISIBLE);
                        break;

                    case R.id.mySelfRadioButton:
                        isMySelf = true;
                        existBenLay.setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            }
        });

        if (getArguments() != null) {
            if (getArguments().getBoolean("traCardLess")) {
                radioGroupBenType.check(R.id.benRadioButton);
            }
        }

        LinearLayout dropBeneficiary = (LinearLayout) mView.findViewById(R.id.beneficiaryLay);
        dropBeneficiary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Beneficiaries.class);
                // These extras are read by Beneficiaries; the chosen entry comes back as the "DT"
                // extra under request code 10.
                intent.putExtra("beneficiaryType", "6");
                intent.putExtra("ChoseBeneficiary", true);
                intent.putExtra("cardLessBeneficiary", true);
                startActivityForResult(intent, 10);
            }
        });

        amountTView = (IEditText) mView.findViewById(R.id.amountTView);

        if (getArguments() != null) {
            if (getArguments().getBoolean("addBeneFromDetais")) {
                if (getArguments().getSerializable("DT") != null) {
                    BeneficiaryDT beneData = (BeneficiaryDT) getArguments().getSerializable("DT");
                    if (beneData != null) {
                        beneData.setBeneficiaryAccount(beneData.getBeneficiaryAccount());
                        beneData.setBeneficiaryName(beneData.getBeneficiaryName());
                        beneData.setBeneficiaryNick(beneData.getBeneficiaryNick());
                        beneData.setIbanBbanNum(beneData.getIbanBbanNum());
                    }
                }
            }
        }

        remarkTxt = (IEditText) mView.findViewById(R.id.remarkTxt);

        clearBtn = (IButton) mView.findViewById(R.id.clear_btn);
        clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearBtn.setBackgroundResource(R.drawable.pressed_button);

                // Restart the card-less tab screen
                Intent intent = new Intent(getActivity(), CardLessTabActivity.class);
                // CLEAR_TOP removes the activities above an existing CardLessTabActivity and, in
                // the standard launch mode, recreates it, so the form starts empty.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        cardLessConf = (IButton) mView.findViewById(R.id.cardLessConf);
        cardLessConf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardLessConf.setBackgroundResource(R.drawable.pressed_button);

                // Checks run in screen order and stop at the first failure, each writing its
                // message to errorMessagesTxt and to a dialog.
                if (accountNumberTView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.accountNumberMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.accountNumberMandatory);
                    return;
                }

                // Beneficiary fields are only validated when paying a beneficiary.
                if (!isMySelf) {
                    if (benNameET.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.beneficiary_mandatory);
                        benNameET.requestFocus();
                        CustomDialog.showDialogFields(getActivity(), R.string.beneficiary_mandatory);
                        return;
                    }
                    // Mobile number is mandatory
                    if (mobileNumET.getText().length() <= 0) {
                        errorMessagesTxt.setText(R.string.mobileNumberMandatory);
                        mobileNumET.requestFocus();
                        CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberMandatory);
                        return;
                    }

                    // New beneficiary
                    if (isNewBen) {
                        if (verifyMobileNumET.getText().length() <= 0) {
                            errorMessagesTxt.setText(R.string.mobileNumberMandatory);
                            verifyMobileNumET.requestFocus();
                            CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberMandatory);
                            return;
                        } else {
                            verifyMobileNum = verifyMobileNumET.getText().toString();
                        }

                        // Example: "962791234567" against "962791234568" fails here even though
                        // both fields are filled.
                        if (!mobileNumET.getText().toString().equals(verifyMobileNumET.getText().toString())) {
                            errorMessagesTxt.setText(R.string.mobileNumberNotMatch);
                            verifyMobileNumET.requestFocus();
                            CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberNotMatch);
                            return;
                        }

                        // A new beneficiary needs both the 962 prefix and at least 12 characters;
                        // "962791234567" has 12 and passes, while "0791234567" fails on the
                        // prefix.
                        if (((!mobileNumET.getText().toString().startsWith("962"))) ||
                                (mobileNumET.getText().length() < 12)) {
                            errorMessagesTxt.setText(R.string.mobileNumberCorrect_jo);
                            mobileNumET.requestFocus();
                            CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberCorrect_jo);
                            return;
                        }
                    }

                    // Applies to every beneficiary and rejects only a number that is both shorter
                    // than 12 and lacks the 962 prefix, so "0791234567" is rejected but "96279"
                    // passes.
                    if ((mobileNumET.getText().length() < 12) &&
                            (!mobileNumET.getText().toString().startsWith("962"))) {
                        errorMessagesTxt.setText(R.string.mobileNumberCorrect);
                        mobileNumET.requestFocus();
                        CustomDialog.showDialogFields(getActivity(), R.string.mobileNumberCorrect);
                        return;
                    }

                }

                // Check the amount
                if (amountTView.getText().length() <= 0) {
                    errorMessagesTxt.setText(R.string.transferAmountMandatory);
                    CustomDialog.showDialogFields(getActivity(), R.string.transferAmountMandatory);
                    amountTView.setFocusable(true);
                    amountTView.requestFocus();
                    return;
                }

                // Values are copied from the views only after every check passes, since
                // submitCardLessConf reads these fields.
                amount = amountTView.getText().toString();

                accountNumber = accountNumberTView.getText().toString();

                remark = remarkTxt.getText().toString();

                // Whether the beneficiary should be saved
                isCheckedsaveBenef = isNewBen && saveBenCB.isChecked();

                // submit our request to Webservice
                mProgressDialog = new ProgressDialog(getActivity());
                // Not cancelable, so only the callbacks close it.
                mProgressDialog.setCancelable(false);
                mProgressDialog.setMessage(getResources().getString(R.string.loading));
                mProgressDialog.show();

                // Clears any earlier error before sending.
                errorMessagesTxt.setText("");
                submitCardLessConf();
            }
        });

        return mView;
    }
}
