/*
 * Shows one workflow activity for a remittance transfer and lets the user approve, reject or hold
 * it. onCreate binds every view, stores the WorkflowDT from the intent extra "DT", starts
 * loadWorkflowDetails and wires the action buttons. loadWorkflowDetails fetches the activity
 * details and copies each response field into its view. updateWorkflowActivity sends the action
 * chosen through the shared fields actionStatus and note, and on success returns to the Workflow
 * screen. Both requests run asynchronously, and each has its own progress dialog, which every
 * response, error and failure path dismisses.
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
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsDad52RespDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowDetailsReqDT;
import com.bratavik.ws.datatransfer.workflow.WorkflowUpdateReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for one activity; the constructor passes its layout and title resources to TemplateMng,
 * and the views that onCreate looks up come from that layout.
 */
public class WorkflowDetailsDad52 extends TemplateMng {

  /**
   * Set once in onCreate from the "DT" extra; updateWorkflowActivity reads the process id,
   * function code and activity id from it, so it must be assigned before any action button can be
   * pressed.
   */
  private WorkflowDT workflow;

  /**
   * Written by the approve, reject and hold listeners just before each call to
   * updateWorkflowActivity, and sent as the selected notes.
   */
  String note;
  /**
   * Action code sent to the server: "1" for approve, "2" for reject, "3" for hold, as the button
   * listeners in onCreate set it.
   */
  String actionStatus;
  /**
   * Collapsible charges panel, shown or hidden by showDetailsChargesBtn.
   */
  LinearLayout showDetailsChargesLay;
  IButton showDetailsChargesBtn;
  /**
   * Display views bound in onCreate and filled only by the loadWorkflowDetails callback. The Curr
   * labels all receive the same charge currency, and nextStatusLabel is hidden together with
   * nextStatusTxt.
   */
  ITextView functionNameTxt,
      createdByTxt,
      assignDateTxt,
      currentStatusTxt,
      nextStatusTxt,
      referenceNumberTxt,
      fromAccountTxt,
      transferCurrencyTxt,
      transferAmountTxt,
      transferTypeTxt,
      transferPurposeTxt,
      transferServiceTypeTxt,
      remittanceInfoTxt,
      beneficiaryNameTxt,
      beneficiaryNicknameTxt,
      beneficiaryAccountTxt,
      telephoneNumberTxt,
      telephoneNumber2Txt,
      beneficiaryAddressTxt,
      bankNameTxt,
      branchNameTxt,
      swiftCodeTxt,
      countryTxt,
      cityTxt,
      bankCommissionTV,
      branchCommisionChargesTV,
      exchangeChargesTV,
      exchangePermitChargesTV,
      postageTelexChargesTV,
      stampsChargesTV,
      swiftChargesTV,
      correspondingChargesTV,
      VATChargesTV,
      bankCommissionCurr,
      nextStatusLabel,
      branchCommisionChargesCurr,
      exchangeChargesCurr,
      exchangePermitChargesCurr,
      postageTelexChargesCurr,
      stampsChargesCurr,
      swiftChargesCurr,
      correspondingChargesCurr,
      VATChargesCurr,
      ibanNumberTxt,
      contactInfoTxt,
      benefType,
      chargeType,
      totalTransChargesCurr,
      totalTransChargesTV;

  public WorkflowDetailsDad52() {
    // Layout and page title handed to the template base class; findViewById in onCreate depends on
    // this layout.
    super(R.layout.workflow_detalis_dad_52, R.string.Page_title_display_activities);
  }

  /**
   * Sends the current actionStatus and note for the activity held in workflow. On error code "0"
   * it shows the server message and returns to Workflow when OK is pressed; otherwise it shows the
   * server error text.
   */
  final void updateWorkflowActivity() {

    ProgressDialog progressDialog = new ProgressDialog(this);

    // Not cancelable, so the dialog stays up until one of the callback paths dismisses it.
    progressDialog.setCancelable(false);
    progressDialog.setMessage(getResources().getString(R.string.loading));
    progressDialog.show();

    SessionManager sessionManager = new SessionManager(this);
    // Session values are read by the keys "language", "clientID" and "customerNumber"; a missing
    // key yields null, which is placed in the request as is.
    HashMap<String, String> user = sessionManager.getSessionDetails();

    WorkflowUpdateReqDT workflowUpdateReqDT = new WorkflowUpdateReqDT();

    workflowUpdateReqDT.setLang(user.get("language"));
    workflowUpdateReqDT.setClientId(user.get("clientID"));
    workflowUpdateReqDT.setCustomerNo(user.get("customerNumber"));
    workflowUpdateReqDT.setSelectedProcessId(workflow.getProcessID());
    workflowUpdateReqDT.setSelectedFunCode(workflow.getActFunctionCode());
    workflowUpdateReqDT.setSelectedActivityId(workflow.getActivityID());
    workflowUpdateReqDT.setActionStatus(actionStatus);
    workflowUpdateReqDT.setSelectedNotes(note);

    // The request passes through authMethod together with the endpoint path, and the returned
    // object, cast back to WorkflowUpdateReqDT, is the one actually sent.
    workflowUpdateReqDT = (WorkflowUpdateReqDT) new MyRetrofit(this).authMethod(workflowUpdateReqDT,"workflow/updateActivityNew","");

    // Uses the connection from create(this), not the createFawateerConn connection that
    // loadWorkflowDetails uses.
    Call<ResponseCommonDT> reposne =
          MyRetrofit.getInstance().create(this).updateActivityNew(workflowUpdateReqDT);
    reposne.enqueue(
          new Callback<ResponseCommonDT>() {
            @Override
            public void onResponse(
                  Call<ResponseCommonDT> req, Response<ResponseCommonDT> res) {
              try {
                if (res.body() != null) {

                  // Error code "0" is the only success value, compared without regard to case; a
                  // null error code throws here and ends in the catch block.
                  if (res.body().getErrorCode().equalsIgnoreCase("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(WorkflowDetailsDad52.this);
                    // Wraps the server message in underlined coloured HTML for the alert; this
                    // branch already requires code "0", so the first colour is the one applied.
                    String messageCase =
                      res.body().getErrorCode().equalsIgnoreCase("0")
                        ? "<u><font color='#32AC71'>" + res.body().getErrorMessage() + "</font></u>"
                        : "<u><font color='#E7492E'>" + res.body().getErrorMessage() + "</font></u>";
                    builder
                          .setMessage(Html.fromHtml(messageCase))
                          .setCancelable(false)
                          .setPositiveButton(
                                getResources().getString(R.string.ok),
                                (dialog, id) -> {
                                  // Goes back to the Workflow list; CLEAR_TOP removes the
                                  // activities above Workflow if it is already in the back stack.
                                  Intent intent = new Intent(WorkflowDetailsDad52.this, Workflow.class);
                                  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                  startActivity(intent);
                                });
                    // The alert is not cancelable, so the only way out is the OK button, which
                    // navigates away.
                    builder.show();
                  } else {
                    // For a non-zero code the spinner closes before the error dialog so the two do
                    // not overlap.
                    progressDialog.dismiss();
                    CustomDialog.showDialogError(
                          WorkflowDetailsDad52.this, res.body().getErrorMessage());
                  }

                  // Closes the spinner after the success alert is shown; the alert itself stays
                  // open.
                  if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                  }

                } else {
                  if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                  }
                  // An HTTP response without a parsed body is reported with the generic
                  // responseIsNull text.
                  CustomDialog.showDialogError(
                        WorkflowDetailsDad52.this, WorkflowDetailsDad52.this.getString(R.string.responseIsNull));
                }
              } catch (Exception ex) {
                if (progressDialog.isShowing()) {
                  progressDialog.dismiss();
                }
                // Exceptions here are only printed after the spinner closes, so the user sees no
                // message.
                ex.printStackTrace();
              }
            }

            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
              if (progressDialog.isShowing()) {
                progressDialog.dismiss();
              }
              // Network or conversion failures show a connection error and keep the user on this
              // screen.
              CustomDialog.showDialogFields(
                    WorkflowDetailsDad52.this, R.string.connectionError);
              Log.e(
                    "onFailure >>>>", "Error RESPONSE:" + t.getMessage());
            }
          });
  }

  /**
   * Fetches the details of the activity passed in the "DT" extra and fills every display view. It
   * must run after the views are bound in onCreate, because its callback writes into them.
   */
  void loadWorkflowDetails() {

    ProgressDialog progressDialog = new ProgressDialog(this);
    progressDialog.setMessage(getResources().getString(R.string.loading));
    progressDialog.setCancelable(false);
    progressDialog.show();

    WorkflowDetailsReqDT workflowUpdateReqDT = new WorkflowDetailsReqDT();

    // Reads the extra again on its own rather than using the workflow field, so it does not depend
    // on the order of assignments in onCreate.
    WorkflowDT workflowDetailsReqDT =
          (WorkflowDT) getIntent().getSerializableExtra("DT");

    // A null function code or process id is sent as an empty string.
    workflowUpdateReqDT.setFunctionName(
          workflowDetailsReqDT.getActFunctionCode() == null
                ? ""
                : workflowDetailsReqDT.getActFunctionCode());
    workflowUpdateReqDT.setProcessID(
          workflowDetailsReqDT.getProcessID() == null ? "" : workflowDetailsReqDT.getProcessID());

    // Same authMethod step as the update call, with the details endpoint path.
    workflowUpdateReqDT = (WorkflowDetailsReqDT) new MyRetrofit(this).authMethod(workflowUpdateReqDT,"workflowDetails/detailsERimitanceTrans","");

    // Details come through the createFawateerConn connection and the getDAD52Details call.
    Call<WorkflowDetailsDad52RespDT> reposne =
          MyRetrofit.getInstance().createFawateerConn(this).getDAD52Details(workflowUpdateReqDT);
    reposne.enqueue(
          new Callback<WorkflowDetailsDad52RespDT>() {
            @Override
            public void onResponse(
                  Call<WorkflowDetailsDad52RespDT> req,
                  Response<WorkflowDetailsDad52RespDT> res) {
              try {
                // Views are filled only when a body exists and its code is "0"; every other case
                // goes to the error branch below.
                if (res.body() != null && res.body().getErrorCode().equalsIgnoreCase("0")) {
                  if (res.body() != null) {

                    functionNameTxt.setText(
                          res.body().getActFunctionName() == null ? "" : res.body().getActFunctionName());
                    createdByTxt.setText(res.body().getInitiatorClientID() == null ? "" : res.body().getInitiatorClientID());
                    assignDateTxt.setText(res.body().getActRequstDate() == null ? "" : res.body().getActRequstDate());
                    currentStatusTxt.setText(res.body().getActStatusDesc() == null ? "" : res.body().getActStatusDesc());
                    // When the next status is null or empty, both its value and its label are
                    // hidden; for example, "" hides the two views, while "Pending" is shown.
                    if (res.body().getActNextDesc() != null && !res.body().getActNextDesc().equals("")) {
                      nextStatusTxt.setText(res.body().getActNextDesc());
                    } else {
                      nextStatusTxt.setVisibility(View.GONE);
                      nextStatusLabel.setVisibility(View.GONE);
                    }
                    referenceNumberTxt.setText(res.body().getActTransactionReference() == null ? "" : res.body().getActTransactionReference());
                    // These fields are set without a null guard, unlike the ones above, so
                    // whatever the response holds goes straight to the view.
                    fromAccountTxt.setText(res.body().getPaymentAccountNumber());
                    transferCurrencyTxt.setText(res.body().getTransferCurrencyDesc());
                    transferAmountTxt.setText(res.body().getTransferAmount());
                    transferTypeTxt.setText(res.body().getTransferTypeDesc());
                    transferPurposeTxt.setText(res.body().getTransferPurposeDesc());
                    // Maps service type "1" to "Normal" and "2" to "Fast"; any other value leaves
                    // the layout's text. A null service type throws here, the catch block then
                    // runs, and the views set before this line keep their new values.
                    if (res.body().getServiceType().equals("1")) {
                      transferServiceTypeTxt.setText("Normal");
                    } else if (res.body().getServiceType().equals("2")) {
                      transferServiceTypeTxt.setText("Fast");
                    }
                    remittanceInfoTxt.setText(res.body().getRemarks());
                    beneficiaryNameTxt.setText(res.body().getBeneficiaryName());
                    beneficiaryNicknameTxt.setText(res.body().getBeneficiaryNick());
                    beneficiaryAccountTxt.setText(res.body().getBeneficiaryAccount());
                    telephoneNumberTxt.setText(res.body().getTelephoneNumber1());
                    telephoneNumber2Txt.setText(res.body().getTelephoneNumber2());
                    beneficiaryAddressTxt.setText(res.body().getBeneficiaryAddress());
                    bankNameTxt.setText(res.body().getBankName());
                    branchNameTxt.setText(res.body().getBranchName());
                    swiftCodeTxt.setText(res.body().getBankBIC());
                    countryTxt.setText(res.body().getCountryDesc());
                    cityTxt.setText(res.body().getCityName());
                    bankCommissionTV.setText(res.body().getBankCommisionCharges());
                    branchCommisionChargesTV.setText(res.body().getBranchCommisionCharges());
                    exchangeChargesTV.setText(res.body().getExchangeCharges());
                    exchangePermitChargesTV.setText(res.body().getExchangePermitCharges());
                    postageTelexChargesTV.setText(res.body().getPostTelexCharges());
                    stampsChargesTV.setText(res.body().getStampsCharges());
                    swiftChargesTV.setText(res.body().getSwiftCharges());
                    correspondingChargesTV.setText(res.body().getCorrespondingCharges());
                    VATChargesTV.setText(res.body().getVatCharges());
                    totalTransChargesTV.setText(res.body().getTotalCharges());
                    ibanNumberTxt.setText(res.body().getFromIbanBbanNum() == null ? "" : res.body().getFromIbanBbanNum());
                    contactInfoTxt.setText(
                          res.body().getContactDetails() == null ? "" : res.body().getContactDetails());
                    benefType.setText(
                          res.body().getBenefCatDesc() == null ? "" : res.body().getBenefCatDesc());
                    chargeType.setText(
                          res.body().getDetChgDesc() != null
                                ? res.body().getDetChgDesc()
                                : "");

                    // One charge currency is applied to every charge line and to the total.
                    String currency = res.body().getChargeCurrencyDesc();
                    bankCommissionCurr.setText(currency);
                    branchCommisionChargesCurr.setText(currency);
                    exchangeChargesCurr.setText(currency);
                    exchangePermitChargesCurr.setText(currency);
                    postageTelexChargesCurr.setText(currency);
                    stampsChargesCurr.setText(currency);
                    swiftChargesCurr.setText(currency);
                    correspondingChargesCurr.setText(currency);
                    VATChargesCurr.setText(currency);
                    totalTransChargesCurr.setText(currency);
                  }
                } else {
                  // Shows responseIsNull for a missing body, otherwise the server's error message.
                  progressDialog.dismiss();
                  CustomDialog.showDialogError(
                        WorkflowDetailsDad52.this, res.body() == null ? getString(R.string.responseIsNull) : res.body().getErrorMessage());
                }
                // Closes the spinner after a successful fill; the error branch has already
                // dismissed it.
                if (progressDialog.isShowing()) {
                  progressDialog.dismiss();
                }
              } catch (Exception ex) {
                if (progressDialog.isShowing()) {
                  progressDialog.dismiss();
                }
                ex.printStackTrace();
                // Fixed tag and text that carry no detail of the exception; the stack trace above
                // is the only detail.
                Log.e("3Account.java", "login Response: ");
              }
            }

            @Override
            public void onFailure(
                  Call<WorkflowDetailsDad52RespDT> call, Throwable t) {
              if (progressDialog.isShowing()) {
                progressDialog.dismiss();
              }
              // A failed details request calls LogoutService.kickedOut, whereas a failed update
              // only shows a connection error.
              LogoutService.kickedOut(WorkflowDetailsDad52.this);
            }
          });
  }

  /**
   * Binds all views, sets up the charges toggle, loads the details and wires the action buttons.
   * The order matters: views are bound before loadWorkflowDetails starts, and workflow is stored
   * before any button can call updateWorkflowActivity.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    functionNameTxt = findViewById(R.id.functionNameTxt);
    createdByTxt = findViewById(R.id.createdByTxt);
    assignDateTxt = findViewById(R.id.assignDateTxt);
    currentStatusTxt = findViewById(R.id.currentStatusTxt);
    nextStatusTxt = findViewById(R.id.nextStatusTxt);
    referenceNumberTxt = findViewById(R.id.referenceNumberTxt);
    fromAccountTxt = findViewById(R.id.fromAccountTxt);
    transferCurrencyTxt = findViewById(R.id.transferCurrencyTxt);
    transferAmountTxt = findViewById(R.id.transferAmountTxt);
    transferTypeTxt = findViewById(R.id.transferTypeTxt);
    transferPurposeTxt = findViewById(R.id.transferPurposeTxt);
    transferServiceTypeTxt = findViewById(R.id.transferServiceTypeTxt);
    remittanceInfoTxt = findViewById(R.id.remittanceInfoTxt);
    beneficiaryNameTxt = findViewById(R.id.beneficiaryNameTxt);
    beneficiaryNicknameTxt = findViewById(R.id.beneficiaryNicknameTxt);
    beneficiaryAccountTxt = findViewById(R.id.beneficiaryAccountTxt);
    telephoneNumberTxt = findViewById(R.id.telephoneNumberTxt);
    telephoneNumber2Txt = findViewById(R.id.telephoneNumber2Txt);
    beneficiaryAddressTxt = findViewById(R.id.beneficiaryAddressTxt);
    bankNameTxt = findViewById(R.id.bankNameTxt);
    branchNameTxt = findViewById(R.id.branchNameTxt);
    swiftCodeTxt = findViewById(R.id.swiftCodeTxt);
    countryTxt = findViewById(R.id.countryTxt);
    cityTxt = findViewById(R.id.cityTxt);
    // The IBAN value is shown in the view with id ibanAccountTxt.
    ibanNumberTxt = findViewById(R.id.ibanAccountTxt);
    contactInfoTxt = findViewById(R.id.contactInfoTxt);
    chargeType = findViewById(R.id.chargeTypeTxt);
    benefType = findViewById(R.id.benefTypeTxt);
    bankCommissionTV = findViewById(R.id.bankCommissionTV);
    branchCommisionChargesTV = findViewById(R.id.branchCommisionChargesTV);
    exchangeChargesTV = findViewById(R.id.exchangeChargesTV);
    exchangePermitChargesTV = findViewById(R.id.exchangePermitChargesTV);
    postageTelexChargesTV = findViewById(R.id.postageTelexChargesTV);
    stampsChargesTV = findViewById(R.id.stampsChargesTV);
    swiftChargesTV = findViewById(R.id.swiftChargesTV);
    correspondingChargesTV = findViewById(R.id.correspondingChargesTV);
    VATChargesTV = findViewById(R.id.VATChargesTV);
    // The total charges value goes into the view with id peroidTransTV.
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
    nextStatusLabel = findViewById(R.id.nextStatusLabel);

    showDetailsChargesLay = findViewById(R.id.showDetailsChargesLay);
    showDetailsChargesBtn = findViewById(R.id.showDetailsCharges);

    // The toggle switches only between VISIBLE and GONE. A panel set to INVISIBLE does not
    // respond. The button background changes each time the panel expands or collapses.
    showDetailsChargesBtn.setOnClickListener(
          view -> {
            if (showDetailsChargesLay.getVisibility() == View.VISIBLE) {
              showDetailsChargesLay.setVisibility(View.GONE);
              Drawable drawableDown = getResources().getDrawable(R.drawable.ic_arrow_down);
              showDetailsChargesBtn.setBackground(drawableDown);
            } else if (showDetailsChargesLay.getVisibility() == View.GONE) {
              showDetailsChargesLay.setVisibility(View.VISIBLE);
              Drawable drawableUp = getResources().getDrawable(R.drawable.ic_down_arrow_);
              showDetailsChargesBtn.setBackground(drawableUp);
            }
          });

    // Same extra that loadWorkflowDetails reads; kept here for the update requests.
    workflow = (WorkflowDT) getIntent().getSerializableExtra("DT");

    loadWorkflowDetails();

    IButton approveBtn = findViewById(R.id.approveBtn);
    approveBtn.setOnClickListener(
          v -> {
            // Approve sends action code "1" with a fixed note, then submits at once without a
            // confirmation step.
            actionStatus = "1";
            note = "Approve from Mobile";
            updateWorkflowActivity();
          });
    IButton rejectBtn = findViewById(R.id.rejectBtn);
    rejectBtn.setOnClickListener(
          v -> {
            // Reject sends action code "2".
            actionStatus = "2";
            note = "Reject from Mobile";
            updateWorkflowActivity();
          });
    IButton holdBtn = findViewById(R.id.holdBtn);
    holdBtn.setOnClickListener(
          v -> {
            // Hold sends action code "3".
            actionStatus = "3";
            note = "Hold from Mobile";
            updateWorkflowActivity();
          });
    // When the role extra is "3", all three action buttons are hidden, leaving only the details
    // view; any other value keeps them visible.
    String userRole= getIntent().getStringExtra("userRole");
    if (userRole.equals("3")){
      holdBtn.setVisibility(View.GONE);
      rejectBtn.setVisibility(View.GONE);
      approveBtn.setVisibility(View.GONE);
    }

  }
}
