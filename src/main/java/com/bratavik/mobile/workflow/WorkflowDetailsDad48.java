/*
 * Shows the details of one pending transfer activity and lets the user approve, reject or hold it.
 * onCreate binds the views, reads the WorkflowDT passed under the "DT" intent extra into the
 * workflow field, starts loadWorkflowDetails and wires three action buttons. loadWorkflowDetails
 * sends the function code and process ID to the server and copies the response fields into the
 * views, using the reference number to choose which rows to show. Each action button sets the
 * shared actionStatus and note fields and then calls updateWorkflowActivity, which sends them with
 * the workflow's IDs and, on success, leads back to the Workflow screen.
 */
package com.bratavik.mobile.workflow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad48RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkflowDetailsDad48 extends TemplateMng {

    /**
     * Set in onCreate from the "DT" intent extra. updateWorkflowActivity reads its process ID,
     * function code and activity ID, and onCreate assigns it before any action button listener is
     * attached.
     */
    private WorkflowDT workflow;
    /**
     * Bound in onCreate with findViewById and filled by loadWorkflowDetails only when the details
     * response arrives, so until then they keep their layout text.
     */
    ITextView functionNameTxt, createdByTxt, assignDateTxt, currentStatusTxt, nextStatusTxt, referenceNumberTxt, fromAccountTxt, beneficiaryNameTxt,
            beneficiaryCountryTxt, bankAddressTxt, swiftCodeTxt, fromIBANTxt, toAccountTxt, transferAmountTxt, chargeTypeTxt,
            transferCurrTxt, equivalentCurrTxt, totalChargesCurrTxt, totalChargesTxt, totalDebitedChargesCurrTxt, totalDebitedChargesTxt, bankNameTxt,
            exchRateTxt, equivalentAmountTxt, payment_detailsTxt, senderNarrativeTxt, transferPurposeTxt, beneficiaryCatTxt, nextStatusLabel,
            bankCommissionTV, exchangeChargesTV, exchangePermitChargesTV, postageTelexChargesTV, stampsChargesTV,
            swiftChargesTV, correspondingChargesTV, VATChargesTV, totalTransChargesTV, bankCommissionCurr,
            exchangeChargesCurr, exchangePermitChargesCurr, postageTelexChargesCurr, stampsChargesCurr, swiftChargesCurr, correspondingChargesCurr,
            VATChargesCurr, totalTransChargesCurr;
    private ITextView beneficiaryNicknameTxt;
    private ITextView branchCommisionChargesTV;
    private ITextView branchCommisionChargesCurr;
    /**
     * The button toggles showDetailsChargesLay between VISIBLE and GONE and swaps its own
     * background arrow to match.
     */
    IButton showDetailsChargesBtn;
    LinearLayout showDetailsChargesLay;
    /**
     * These two rows are made visible and filled only when the reference number contains REM60.
     * For any other reference, their visibility stays as the layout sets it.
     */
    LinearLayout exchangeChargesTxt;
    LinearLayout stampsChargesTxt;
    /**
     * When the reference number contains REM50, loadWorkflowDetails shows the beneficiary type row
     * and hides the other three rows.
     */
    LinearLayout beneficiaryTypeRow, swiftTypeRow, clearingCodeTypeRow, countryTypeRow;
    /**
     * One of the three action buttons sets both fields just before it calls
     * updateWorkflowActivity. actionStatus is "1", "2" or "3" for approve, reject or hold.
     */
    String actionStatus, note;


    /**
     * Hands TemplateMng the layout and page title resources for this screen.
     */
    public WorkflowDetailsDad48() {
        super(R.layout.workflow_detalis_dad_48, R.string.Page_title_display_activities);
    }


    /**
     * Sends the chosen action for the current activity. The request carries the session's
     * language, client ID and customer number, the workflow's process ID, function code and
     * activity ID, and the actionStatus and note set by the pressed button.
     */
    final void updateWorkflowActivity() {
        // The dialog is not cancelable, so the back key cannot close it while the call runs. Every
        // path in the callbacks below dismisses it.
        ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.show();

        // get session data
        SessionManager session = new SessionManager(this);
        // Values are read by key. A key absent from the map gives null, which is passed into the
        // request as it is.
        HashMap<String, String> userData = session.getSessionDetails();

        WorkflowUpdateReqDT dt = new WorkflowUpdateReqDT();
        dt.setLang(userData.get("language"));
        dt.setClientId(userData.get("clientID"));
        dt.setCustomerNo(userData.get("customerNumber"));
        dt.setSelectedProcessId(workflow.getProcessID());
        dt.setSelectedFunCode(workflow.getActFunctionCode());
        dt.setSelectedActivityId(workflow.getActivityID());
        dt.setActionStatus(actionStatus);
        dt.setSelectedNotes(note);

        // Runs after every field is set. The object it returns, cast back to WorkflowUpdateReqDT,
        // is the one enqueued below.
        dt = (WorkflowUpdateReqDT) new MyRetrofit(WorkflowDetailsDad48.this).authMethod(dt, "workflow/updateActivityNew", "");

        // enqueue returns at once and the callbacks run later, so the progress dialog is closed
        // inside them rather than here.
        MyRetrofit.getInstance().create(WorkflowDetailsDad48.this).updateActivityNew(dt).enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    // Retrofit leaves body() null for a non-success HTTP status, and that case
                    // ends here with an error dialog.
                    if (response.body() == null) {
                        progress.dismiss();
                        CustomDialog.showDialogError(WorkflowDetailsDad48.this, getString(R.string.responseIsNull));
                        return;
                    }
                    // An error code of "0" means success. The server message is then shown in a
                    // dialog whose OK button starts Workflow with NEW_TASK and CLEAR_TOP, so an
                    // existing Workflow instance in the task has the activities above it cleared.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad48.this);
                        String m = response.body().getErrorCode().equalsIgnoreCase("0") ?
                                "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" :
                                "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";

                        // Html.fromHtml renders the underline and font tags around the server
                        // message. setCancelable(false) leaves the OK button as the only way to
                        // close the dialog.
                        builder.setMessage(Html.fromHtml(m))
                                .setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {
                                    Intent intent = new Intent(WorkflowDetailsDad48.this, Workflow.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                });
                        builder.show();
                    } else {
                        progress.dismiss();
                        CustomDialog.showCommonDialog(WorkflowDetailsDad48.this, response.body().getErrorMessage());
                    }
                    // Closes the dialog on the success path, where nothing above dismissed it. On
                    // the error path it is already closed, and isShowing prevents a second
                    // dismiss.
                    if (progress.isShowing())
                        progress.dismiss();
                } catch (Exception e) {
                    if (progress.isShowing())
                        progress.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (progress.isShowing())
                    progress.dismiss();
                CustomDialog.showDialogFields(WorkflowDetailsDad48.this, R.string.connectionError);
                Log.e("onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
        });
    }


    /**
     * Fetches the details for the workflow passed in the "DT" extra and fills the views from the
     * response. It reads the extra itself instead of the workflow field, so it does not depend on
     * onCreate having set that field first.
     */
    void loadWorkflowDetails() {
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getResources().getString(R.string.loading));
        progress.setCancelable(false);
        progress.show();

        WorkflowDetailsReqDT requestWorkflowDetails = new WorkflowDetailsReqDT();
        WorkflowDT workflowDT = (WorkflowDT) getIntent().getSerializableExtra("DT");

        // A null function code or process ID is sent as an empty string instead of null.
        requestWorkflowDetails.setFunctionName(workflowDT.getActFunctionCode() == null ?  "" : workflowDT.getActFunctionCode());
        requestWorkflowDetails.setProcessID(workflowDT.getProcessID() == null ?  "" : workflowDT.getProcessID());
        requestWorkflowDetails = (WorkflowDetailsReqDT) new MyRetrofit(WorkflowDetailsDad48.this)
                .authMethod(requestWorkflowDetails, "workflowDetails/detailsTransLocalInternational", "");

        // The details request goes out over a different connection from the one
        // updateWorkflowActivity uses.
        MyRetrofit.getInstance().createFawateerConn(this).getDAD48Details(requestWorkflowDetails)
                .enqueue(new Callback<WorkflowDetailsDad48RespDT>() {
                    @Override
                    public void onResponse(Call<WorkflowDetailsDad48RespDT> call, Response<WorkflowDetailsDad48RespDT> response) {
                        try {
                            // Fields are filled only when the body exists and its error code is
                            // "0". Any other code shows the server's error message. A null body
                            // only dismisses the progress dialog.
                            if (response.body() != null) {

                                if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                                    Log.e("terst", "onResponse: " + response.body());

                                    functionNameTxt.setText(response.body().getActFunctionName() == null ?  "" : response.body().getActFunctionName());
                                    createdByTxt.setText(response.body().getInitiatorClientID() == null ?  "" : response.body().getInitiatorClientID());
                                    assignDateTxt.setText(response.body().getActRequstDate() == null ?  "" : response.body().getActRequstDate());
                                    currentStatusTxt.setText(response.body().getActStatusDesc() == null ?  "" : response.body().getActStatusDesc());
                                    // A null or empty next status hides both the value and its
                                    // label. Otherwise only the text is set and the visibility is
                                    // left unchanged.
                                    if (response.body().getActNextDesc() != null && !response.body().getActNextDesc().equals(""))
                                        nextStatusTxt.setText(response.body().getActNextDesc());
                                    else {
                                        nextStatusTxt.setVisibility(View.GONE);
                                        nextStatusLabel.setVisibility(View.GONE);
                                    }

                                    referenceNumberTxt.setText(response.body().getActTransactionReference() == null ?  "" : response.body().getActTransactionReference());

                                    // This check reads the text set just above, so a null
                                    // reference, which was set as "", matches neither REM50 nor
                                    // REM60. contains is case-sensitive. Example: a reference
                                    // containing REM50 shows the beneficiary type row and the
                                    // category text and hides the country, SWIFT and clearing code
                                    // rows.
                                    if (referenceNumberTxt.getText().toString().contains("REM50")) {
                                        beneficiaryTypeRow.setVisibility(View.VISIBLE);
                                        countryTypeRow.setVisibility(View.GONE);
                                        swiftTypeRow.setVisibility(View.GONE);
                                        clearingCodeTypeRow.setVisibility(View.GONE);

                                        beneficiaryCatTxt.setVisibility(View.VISIBLE);
                                        beneficiaryCatTxt.setText(response.body().getBeneficiaryCatDesc() == null ?  "" : response.body().getBeneficiaryCatDesc());
                                    }
                                    // Like the rest of this block, each field falls back to ""
                                    // when null, so setText never gets null and a missing field
                                    // shows empty text.
                                    fromAccountTxt.setText(response.body().getDebitAccount() == null ?  "" : response.body().getDebitAccount());
                                    fromIBANTxt.setText(response.body().getDebitIbanBban() == null ?  "" : response.body().getDebitIbanBban());
                                    beneficiaryNameTxt.setText(response.body().getBeneficiaryName() == null ?  "" : response.body().getBeneficiaryName());

                                    bankNameTxt.setText(response.body().getBeneficiaryBankName() == null ?  "" : response.body().getBeneficiaryBankName());
                                    beneficiaryCountryTxt.setText(response.body().getBeneficiaryCountry() == null ?  "" : response.body().getBeneficiaryCountry());
                                    bankAddressTxt.setText(response.body().getBeneficiaryAddress() == null ?  "" : response.body().getBeneficiaryAddress());

                                    swiftCodeTxt.setText(response.body().getBeneficiaryBicCode() == null ?  "" : response.body().getBeneficiaryBicCode());
                                    toAccountTxt.setText(response.body().getCreditAccount() == null ?  "" : response.body().getCreditAccount());
                                    transferAmountTxt.setText(response.body().getPaymentAmountFormatted() == null ?  "" : response.body().getPaymentAmountFormatted());
                                    transferCurrTxt.setText(response.body().getActTransCurrDesc() == null ?  "" : response.body().getActTransCurrDesc());
                                    exchRateTxt.setText(response.body().getExchangeRate() == null ?  "" : response.body().getExchangeRate());
                                    equivalentAmountTxt.setText(response.body().getTotalPayAmount() == null ?  "" : response.body().getTotalPayAmount());
                                    equivalentCurrTxt.setText(response.body().getPaymentCurrencyDesc() == null ?  "" : response.body().getPaymentCurrencyDesc());
                                    totalChargesTxt.setText(response.body().getTotalCharges() == null ?  "" : response.body().getTotalCharges());
                                    totalChargesCurrTxt.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());

                                    // For I11REM60 with charge type "3", the total charges text is
                                    // replaced by a red notice and its currency is cleared. This
                                    // must run after the plain assignments above, which it
                                    // overwrites. A null charge type leaves the plain values in
                                    // place.
                                    if (response.body().getActFunctionName() != null)
                                        if (response.body().getActFunctionName().equalsIgnoreCase("I11REM60")
                                                && "3".equalsIgnoreCase(response.body().getChargeType())) {
                                            totalChargesTxt.setText(Html.fromHtml(
                                                    "<u><font color='#FF0000'>(Charges are on beneficiary)</font></u>"));
                                            totalChargesCurrTxt.setText("");
                                        }

                                    // The total debited amount is shown in the payment currency,
                                    // not in the charge currency used by the other charge values.
                                    totalDebitedChargesTxt.setText(response.body().getTotalDebitAmount() == null ?  "" : response.body().getTotalDebitAmount());
                                    totalDebitedChargesCurrTxt.setText(response.body().getPaymentCurrencyDesc() == null ?  "" : response.body().getPaymentCurrencyDesc());
                                    transferPurposeTxt.setText(response.body().getRemReasonDesc() == null ?  "" : response.body().getRemReasonDesc());
                                    // Shows the charge type exactly as received, so the "3" tested
                                    // above appears here unchanged.
                                    chargeTypeTxt.setText(response.body().getChargeType() == null ?  "" : response.body().getChargeType());
                                    senderNarrativeTxt.setText(response.body().getSourceNarr() == null ?  "" : response.body().getSourceNarr());
                                    payment_detailsTxt.setText(response.body().getPaymentDetails() == null ?  "" : response.body().getPaymentDetails());
                                    bankCommissionTV.setText(response.body().getBankCommisionCharges() == null ?  "" : response.body().getBankCommisionCharges());

                                    // Only a reference containing REM60 makes the exchange and
                                    // stamps rows visible and fills them. Other references leave
                                    // those views in their layout state with their layout text.
                                    if (referenceNumberTxt.getText().toString().contains("REM60")) {
                                        stampsChargesTxt.setVisibility(View.VISIBLE);
                                        exchangeChargesTxt.setVisibility(View.VISIBLE);

                                        exchangeChargesTV.setText(response.body().getExchangeCharges() == null ?  "" : response.body().getExchangeCharges());
                                        stampsChargesTV.setText(response.body().getStampsCharges() == null ?  "" : response.body().getStampsCharges());

                                        exchangeChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());
                                        stampsChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());

                                    }
                                    // The remaining charge lines are filled for every successful
                                    // response, and each currency view repeats the charge
                                    // currency. totalTransChargesTV gets the plain total charges
                                    // even in the I11REM60 case with charge type "3", where
                                    // totalChargesTxt shows the notice instead.
                                    exchangePermitChargesTV.setText(response.body().getExchangePermitCharges() == null ?  "" : response.body().getExchangePermitCharges());
                                    postageTelexChargesTV.setText(response.body().getPostTelexCharges() == null ?  "" : response.body().getPostTelexCharges());
                                    swiftChargesTV.setText(response.body().getSwiftCharges() == null ?  "" : response.body().getSwiftCharges());
                                    correspondingChargesTV.setText(response.body().getCorrespondingCharges() == null ?  "" : response.body().getCorrespondingCharges());
                                    VATChargesTV.setText(response.body().getVatCharges() == null ?  "" : response.body().getVatCharges());
                                    totalTransChargesTV.setText(response.body().getTotalCharges() == null ?  "" : response.body().getTotalCharges());
                                    bankCommissionCurr.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());
                                    exchangePermitChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());
                                    postageTelexChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());
                                    swiftChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());
                                    correspondingChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());
                                    VATChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());
                                    totalTransChargesCurr.setText(response.body().getChargeCurrencyDesc() == null ?  "" : response.body().getChargeCurrencyDesc());
                                } else {
                                    // Any code other than "0" shows the server's error message and
                                    // leaves all the views unfilled.
                                    progress.dismiss();
                                    CustomDialog.showDialogError(WorkflowDetailsDad48.this, response.body().getErrorMessage());
                                }
                            }

                            // Closes the dialog on the success path and the null-body path.
                            // isShowing keeps the error path, which already dismissed it, from
                            // dismissing it twice.
                            if (progress.isShowing())
                                progress.dismiss();
                        } catch (Exception e) {
                            if (progress.isShowing())
                                progress.dismiss();
                            e.printStackTrace();
                            Log.e("3Account.java", "login Response: ");
                        }
                    }

                    @Override
                    public void onFailure(Call<WorkflowDetailsDad48RespDT> call, Throwable t) {
                        if (progress.isShowing())
                            progress.dismiss();
                        LogoutService.kickedOut(WorkflowDetailsDad48.this);
                    }
                });
    }

    /**
     * super.onBackPressed runs first, then Workflow is started and this activity is finished, so
     * back from this screen always opens Workflow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(WorkflowDetailsDad48.this, Workflow.class));
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        beneficiaryTypeRow = findViewById(R.id.beneficiaryTypeRow);
        swiftTypeRow = findViewById(R.id.swiftCodeTypeRow);
        clearingCodeTypeRow = findViewById(R.id.clearingCodeTypeRow);
        countryTypeRow = findViewById(R.id.beneficiaryCountryTypeRow);
        functionNameTxt = findViewById(R.id.functionNameTxt);
        createdByTxt = findViewById(R.id.createdByTxt);
        assignDateTxt = findViewById(R.id.assignDateTxt);
        currentStatusTxt = findViewById(R.id.currentStatusTxt);
        nextStatusTxt = findViewById(R.id.nextStatusTxt);
        referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
        fromAccountTxt = findViewById(R.id.fromAccountTxt);
        fromIBANTxt = findViewById(R.id.fromIBANTxt);
        beneficiaryNameTxt = findViewById(R.id.beneficiaryNameTxt);

        beneficiaryCatTxt = findViewById(R.id.beneficiaryCatTxt);

        bankNameTxt = findViewById(R.id.bankNameTxt);
        beneficiaryNicknameTxt = findViewById(R.id.beneficiaryNicknameTxt);
        beneficiaryCountryTxt = findViewById(R.id.beneficiaryCountryTxt);
        bankAddressTxt = findViewById(R.id.creditAccountTxt);
        swiftCodeTxt = findViewById(R.id.swiftCodeTxt);
        toAccountTxt = findViewById(R.id.benefNameTxt);
        transferAmountTxt = findViewById(R.id.amountTxt);
        exchRateTxt = findViewById(R.id.exchRateTxt);
        equivalentAmountTxt = findViewById(R.id.equivalentAmountTxt);
        totalChargesTxt = findViewById(R.id.totalChargesTxt);
        totalDebitedChargesTxt = findViewById(R.id.totalDebitedChargesTxt);
        transferPurposeTxt = findViewById(R.id.transferPurposeTxt);
        chargeTypeTxt = findViewById(R.id.chargeTypeTxt);
        senderNarrativeTxt = findViewById(R.id.senderNarrativeTxt);
        payment_detailsTxt = findViewById(R.id.payment_detailsTxt);
        transferCurrTxt = findViewById(R.id.transferCurrTxt);
        equivalentCurrTxt = findViewById(R.id.equivalentCurrTxt);
        totalChargesCurrTxt = findViewById(R.id.totalChargesCurrTxt);
        totalDebitedChargesCurrTxt = findViewById(R.id.totalDebitedChargesCurrTxt);
        nextStatusLabel = findViewById(R.id.nextStatusLabel);
        bankCommissionTV = findViewById(R.id.bankCommissionTV);
        branchCommisionChargesTV = findViewById(R.id.branchCommisionChargesTV);
        exchangeChargesTV = findViewById(R.id.exchangeChargesTV);
        exchangePermitChargesTV = findViewById(R.id.exchangePermitChargesTV);
        postageTelexChargesTV = findViewById(R.id.postageTelexChargesTV);
        stampsChargesTV = findViewById(R.id.stampsChargesTV);
        swiftChargesTV = findViewById(R.id.swiftChargesTV);
        correspondingChargesTV = findViewById(R.id.correspondingChargesTV);
        VATChargesTV = findViewById(R.id.VATChargesTV);
        totalTransChargesTV = findViewById(R.id.peroidTransTV);
        bankCommissionCurr = findViewById(R.id.bankCommissionCurr);
        branchCommisionChargesCurr = findViewById(R.id.branchCommisionChargesCurr);
        exchangeChargesCurr = findViewById(R.id.exchangeChargesCurr);
        exchangePermitChargesCurr = findViewById(R.id.exchangePermitChargesCurr);
        postageTelexChargesCurr = findViewById(R.id.postageTelexChargesCurr);
        stampsChargesCurr = findViewById(R.id.stampsChargesCurr);
        swiftChargesCurr = findViewById(R.id.swiftChargesCurr);
        correspondingChargesCurr = findViewById(R.id.correspondingChargesCurr);
        VATChargesCurr = findViewById(R.id.VATChargesCurr);
        totalTransChargesCurr = findViewById(R.id.totalTransChargesCurr);

        showDetailsChargesLay = findViewById(R.id.showDetailsChargesLay);
        showDetailsChargesBtn = findViewById(R.id.showDetailsCharges);

        stampsChargesTxt = findViewById(R.id.tableRow8);
        exchangeChargesTxt = findViewById(R.id.tableRow2);

        // A visibility of INVISIBLE matches neither branch, so a click then changes nothing. Only
        // VISIBLE and GONE are toggled.
        showDetailsChargesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable img;
                if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {
                    showDetailsChargesLay.setVisibility(View.GONE);
                    img = getResources().getDrawable(R.drawable.ic_arrow_down);
                    showDetailsChargesBtn.setBackground(img);
                } else if (showDetailsChargesLay.getVisibility() == View.GONE) {

                    showDetailsChargesLay.setVisibility(View.VISIBLE);
                    img = getResources().getDrawable(R.drawable.ic_down_arrow_);
                    showDetailsChargesBtn.setBackground(img);
                }
            }
        });

        workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

        String[] ids = {workflow.getActFunctionCode(), workflow.getProcessID()};
        loadWorkflowDetails();

        // Approve, reject and hold differ only in the status code ("1", "2", "3") and the note
        // they store before calling updateWorkflowActivity.
        IButton approveBtn = findViewById(R.id.approveBtn);
        approveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "1";
                note = "Approve from Mobile";
                updateWorkflowActivity();
            }
        });

        IButton rejectBtn = findViewById(R.id.rejectBtn);
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "2";
                note = "Reject from Mobile";
                updateWorkflowActivity();
            }
        });

        IButton holdBtn = findViewById(R.id.holdBtn);
        holdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionStatus = "3";
                note = "Hold from Mobile";
                updateWorkflowActivity();
            }
        });

        // A userRole extra of "3" hides all three action buttons, so the screen only displays the
        // details. The listeners stay attached to the hidden buttons.
        if (getIntent().getStringExtra("userRole").equals("3")) {
            holdBtn.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            approveBtn.setVisibility(View.GONE);
        }

    }
}
