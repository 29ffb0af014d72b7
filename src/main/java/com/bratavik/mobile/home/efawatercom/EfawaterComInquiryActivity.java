/*
 * Shows one saved e-Fawateercom bill entry from the starting intent, lets the user search its open
 * bills, and sends a chosen bill to a history or payment screen. onCreate copies the entry into
 * fields and view texts. The search button checks those values and calls inquireBills, which sends
 * an asynchronous request; BillInquiryCallback then fills the list, keeps the response in
 * billInqList and keeps the reference in inqRefNo. Tapping or long-pressing a row opens a menu
 * dialog, and the chosen item reaches menuSelector with the row position. menuSelector reads
 * billInqList to pick the bill and starts the next activity with the shared fields as extras,
 * while the static nested listeners hold the activity and call back into its package-private
 * members.
 */
package com.bratavik.mobile.home.efawatercom;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bratavik.efawatercom.datatransfer.MyWcBill;
import com.bratavik.efawatercom.datatransfer.MyWcBills;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnectionsEfawateercom;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.efawatercom.BillInquiryReqDT;
import com.bratavik.ws.efawatercom.BillInquiryRespDT;

import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EfawaterComInquiryActivity extends TemplateMng {

    ITextView errorMessagesTxt;
    ITextView billingNoTView;
    ListView billsListView;
    IButton searchBillsBtn;
    ITextView serviceTypeTView;
    /**
     * Set in onCreate from the intent; billerDesc falls back to billerCode and serviceTypeDesc to
     * the service type when the intent has no description. inqRefNo starts from the intent extra,
     * if any, and is replaced by each successful inquiry that returns bills.
     */
    String billerCode, serviceType, billingNo, inqRefNo, billerDesc, serviceTypeDesc;

    /**
     * Last inquiry response with a non-empty bill list; menuSelector indexes its list by row
     * position, so it must stay in step with the adapter set at the same moment in
     * BillInquiryCallback.
     */
    BillInquiryRespDT billInqList;

    public EfawaterComInquiryActivity() {
        super(R.layout.e_fawatercom_inq_activity, R.string.Page_title_efawatercom_inq);
    }

    /**
     * Builds a bill inquiry from the session language and branch plus the current biller code,
     * service type and billing number, then sends it without blocking; the result arrives later in
     * BillInquiryCallback.
     */
    void inquireBills() {
        /*this is the progress dialog*/
        final ProgressDialog dialog = new ProgressDialog(this);
        // The user cannot cancel the dialog, so it stays up until BillInquiryCallback dismisses it
        // on a response or a failure.
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        BillInquiryReqDT billInqReqDT = new BillInquiryReqDT();
        // Session values are read by the keys language and branchCode; a missing key puts null on
        // the request.
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        billInqReqDT.setLang(user.get("language"));
        billInqReqDT.setBranchCode(user.get("branchCode"));

        billInqReqDT.setBillerCode(billerCode);
        billInqReqDT.setServiceType(serviceType);
        billInqReqDT.setBillingNo(billingNo);
        billInqReqDT.setConnModel("");

        // The result of authMethod is cast back to BillInquiryReqDT, so for this request it must
        // return that type or a ClassCastException is thrown here.
        BillInquiryReqDT authReqDT = (BillInquiryReqDT) new SoapConnectionsEfawateercom(this)
                .authMethod(billInqReqDT, "madfuatCom/getBillInquiry", "");
        // enqueue returns at once; the callback gets the progress dialog so it can close it later.
        MyRetrofit.getInstance().createFawateerConn(this).getBillInquiry(authReqDT)
                .enqueue(new BillInquiryCallback(this, dialog));
    }

    /**
     * Acts on a menu choice for the bill at index. The menu text is compared with the history and
     * bill-payments strings, and any other text does nothing. index is the tapped list row, which
     * matches a position in billInqList's list because the adapter was built from that same list.
     */
    public void menuSelector(String menu, int index) {

        if (billInqList != null && billInqList.getWcBillInquiryList() != null) {
            if (billInqList.getWcBillInquiryList().size() > 0) {
                /*get the chosen object from the list adapter*/
                MyWcBill selectedMyWcBills = billInqList.getWcBillInquiryList().get(index);

                // The selected bill travels as the serializable extra InqDT, alongside the plain
                // string extras.
                Bundle bundle = new Bundle();
                bundle.putSerializable("InqDT", selectedMyWcBills);
                if (menu.equals(getResources().getString(R.string.history))) {
                    // The history screen opens only when both biller code and service type are
                    // set; the payment branch below does not test them.
                    if (billerCode != null && serviceType != null) {
                        /*intent to show bills history list page*/
                        Intent intent = new Intent(EfawaterComInquiryActivity.this, EfawaterComHistBills.class);
                        intent.putExtra("billerCode", billerCode);
                        intent.putExtra("billerDesc", billerDesc);
                        intent.putExtra("serviceType", serviceType);
                        intent.putExtra("serviceTypeDesc", serviceTypeDesc);
                        intent.putExtra("billingNo", billingNo);
                        intent.putExtra("inqRefNo", inqRefNo);
                        Log.e("3WWWWWWWWWWWWWWW", "EfawaterComInquiryActivity 1 class!!!!WWWWWWWWWWWWWWWW inqRefNo:" + inqRefNo);
                        // The index is sent as a string, so row 2 becomes "2".
                        intent.putExtra("index", index + "");
                        intent.putExtras(bundle);
                        // CLEAR_TOP brings an existing instance of the target activity forward and
                        // removes the activities above it in the task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }

                if (menu.equals(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {
                    Intent intent = new Intent(EfawaterComInquiryActivity.this, EfawaterComPayBills.class);
                    intent.putExtra("billerCode", billerCode);
                    intent.putExtra("billerDesc", billerDesc);
                    intent.putExtra("serviceType", serviceType);
                    intent.putExtra("serviceTypeDesc", serviceTypeDesc);
                    intent.putExtra("billingNo", billingNo);
                    intent.putExtra("inqRefNo", inqRefNo);
                    Log.e("3WWWWWWWWWWWWWWW", "EfawaterComInquiryActivity 1 class!!!!WWWWWWWWWWWWWWWW inqRefNo:" + inqRefNo);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else {
                CustomDialog.showDialogFields(EfawaterComInquiryActivity.this, R.string.noBillsFound);
            }
        } else {
            // billInqList stays null until an inquiry returns a non-empty list, so a menu choice
            // before that shows the no-bills dialog.
            CustomDialog.showDialogFields(EfawaterComInquiryActivity.this, R.string.noBillsFound);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorMessagesTxt = (ITextView) findViewById(R.id.errorMessagesTxt);
        ITextView billerCodeTView = (ITextView) findViewById(R.id.billerCodeTViewaa);
        billingNoTView = (ITextView) findViewById(R.id.billingNoTView);
        serviceTypeTView = (ITextView) findViewById(R.id.serviceTypeTView);

        // The starting intent must carry the bill entry under DT; without it, the next line throws
        // a NullPointerException.
        MyWcBills MyWcBills = (MyWcBills) getIntent().getSerializableExtra("DT");

        billerCode = MyWcBills.getBillerCode();

        if (MyWcBills.getBillerDesc() == null) {
            billerDesc = billerCode;
        } else {
            billerDesc = MyWcBills.getBillerDesc();
        }

        billerCodeTView.setText(billerDesc);
        billingNoTView.setText(MyWcBills.getBillingNo());
        billingNo = MyWcBills.getBillingNo();

        serviceTypeTView.setText(MyWcBills.getServiceType());
        serviceType = MyWcBills.getServiceType();

        // The intent's description is used only when it is present and non-empty; otherwise the
        // service type code stands in.
        if (getIntent().hasExtra("serviceTypeDesc") && getIntent().getStringExtra("serviceTypeDesc") != null && !getIntent().getStringExtra("serviceTypeDesc").equals("")) {
            serviceTypeDesc = getIntent().getStringExtra("serviceTypeDesc");
        } else {
            serviceTypeDesc = MyWcBills.getServiceType();
        }

        if (getIntent().hasExtra("inqRefNo")) {
            inqRefNo = getIntent().getStringExtra("inqRefNo");
        }

        /*if the page was loaded from the bill registration page the bills are searched right away*/
        if (getIntent().hasExtra("fromRegisterBillsPage") && getIntent().getBooleanExtra("fromRegisterBillsPage", false)) {
            // This runs before billsListView is assigned below, but the callback runs later on the
            // main thread, after onCreate has finished and the list view is set.
            inquireBills();
        }

        billsListView = (ListView) findViewById(R.id.billsListView);
        // A tap and a long press both open the same menu for the touched row.
        billsListView.setOnItemLongClickListener(new BillLongClickListener(this));

        billsListView.setOnItemClickListener(new BillClickListener(this));

        searchBillsBtn = (IButton) findViewById(R.id.searchBillsBtn);
        searchBillsBtn.setOnClickListener(new SearchBillsClickListener(this));
    }


    /**
     * Builds a themed list dialog from the efawatercom_bills_menu array; the chosen item's text
     * and this row index go to menuSelector through BillMenuClickListener.
     */
    public void showMenuDialog(final int index) {

        ContextThemeWrapper themed = new ContextThemeWrapper(EfawaterComInquiryActivity.this, R.style.CustomDialogTheme);

        AlertDialog.Builder builder = new AlertDialog.Builder(themed);
        //Custom title
        View title = View.inflate(EfawaterComInquiryActivity.this, R.layout.custom_header_dialog, null);
        builder.setCustomTitle(title);

        // Item texts must equal the history and bill-payments strings for menuSelector to act on
        // them.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(EfawaterComInquiryActivity.this, R.layout.select_dialog_item, getResources().getStringArray(com.bratavik.mib.R.array.efawatercom_bills_menu));
        builder.setNegativeButton(R.string.cancel, new CancelClickListener(this));

        builder.setAdapter(arrayAdapter, new BillMenuClickListener(this, arrayAdapter, index));

        builder.show();

    }

    static class BillLongClickListener implements AdapterView.OnItemLongClickListener {
        final EfawaterComInquiryActivity activity;

        BillLongClickListener(EfawaterComInquiryActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            activity.showMenuDialog(position);
            // Returning true consumes the long press, so the normal item click does not also fire.
            return true;
        }
    }

    static class BillClickListener implements AdapterView.OnItemClickListener {
        final EfawaterComInquiryActivity activity;

        BillClickListener(EfawaterComInquiryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            activity.showMenuDialog(position);
        }
    }

    static class SearchBillsClickListener implements View.OnClickListener {
        final EfawaterComInquiryActivity activity;

        SearchBillsClickListener(EfawaterComInquiryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The pressed background is set on every click, whatever the validation result.
            activity.searchBillsBtn.setBackgroundResource(R.drawable.pressed_button);

            // Checks run in order and stop at the first failure, so only one message shows. The
            // service type and billing number are checked through their TextViews, which onCreate
            // filled from the same values. The error text is not cleared when the search goes
            // ahead.
            if (activity.billerCode == null) {
                activity.errorMessagesTxt.setText(R.string.selectBillerCode);
            } else if (activity.serviceTypeTView.getText().length() <= 0) {
                activity.errorMessagesTxt.setText(R.string.selectServiceType);
            } else if (activity.billingNoTView.getText().length() <= 0) {
                activity.errorMessagesTxt.setText(R.string.enterBillingNumber);
            } else {
                activity.inquireBills();
            }
        }
    }

    static class CancelClickListener implements DialogInterface.OnClickListener {
        final EfawaterComInquiryActivity activity;

        CancelClickListener(EfawaterComInquiryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    static class BillMenuClickListener implements DialogInterface.OnClickListener {
        final EfawaterComInquiryActivity activity;
        final ArrayAdapter adapter;
        /**
         * Row position captured when the dialog was built, not the index of the menu item.
         */
        final int position;

        BillMenuClickListener(EfawaterComInquiryActivity activity, ArrayAdapter adapter, int position) {
            this.activity = activity;
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // which is the index of the tapped menu item in the adapter.
            String strName = (String) adapter.getItem(which);
            if (strName != null) {
                activity.menuSelector(strName, position);
            }
        }
    }

    static class BillInquiryCallback implements Callback<BillInquiryRespDT> {
        final EfawaterComInquiryActivity activity;
        final ProgressDialog dialog;

        BillInquiryCallback(EfawaterComInquiryActivity activity, ProgressDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onFailure(Call<BillInquiryRespDT> call, Throwable t) {
            // Closes the progress dialog first, then reports any transport failure as a connection
            // error.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            Log.e("onFailure...", " getMessage:" + t.getMessage());
            CustomDialog.showDialogFields(activity, R.string.connectionError);
        }

        @Override
        public void onResponse(Call<BillInquiryRespDT> call, Response<BillInquiryRespDT> response) {

            try {
                if (response.body() != null) {
                    // A null errorCode throws here and goes to the catch, which closes the dialog.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        // A success with no bills only closes the dialog; billsListView,
                        // billInqList and inqRefNo keep whatever an earlier search set.
                        if (response.body().getWcBillInquiryList() == null || response.body().getWcBillInquiryList().size() <= 0) {
                            dialog.dismiss();
                        } else {
                            String errorMsg = " ";
                            if (response.body().getErrorMessage() != null) {
                                errorMsg = response.body().getErrorMessage();
                            }
                            String errorCode = response.body().getErrorCode();
                            // The reference number is stored before the list is shown, and it is
                            // what menuSelector forwards to the next screens.
                            activity.inqRefNo = response.body().getInqRefNo();
                            if (errorCode != null && errorCode.equalsIgnoreCase("0")) {/*success response*/

                                activity.billInqList = response.body();

                                MyEfawaterComBillsInqListAdapter billiInqListAdapter = new MyEfawaterComBillsInqListAdapter(activity, response.body().getWcBillInquiryList(), activity.billerCode, activity.billerDesc, activity.serviceType, activity.serviceTypeDesc, activity.billingNo, activity.inqRefNo);
                                activity.billsListView.setAdapter(billiInqListAdapter);
                                // fixListHeight is called after the new adapter is set, so it
                                // sizes the list for the new rows.
                                activity.fixListHeight(activity.billsListView);
                            } else {/*error response*/
                                CustomDialog.showDialogError(activity, errorMsg);
                            }
                            dialog.dismiss();
                        }

                    } else {  /*Domain error code*/
                        assert response.body() != null;
                        // For a non-zero code, the server's error message is shown as it is.
                        CustomDialog.showDialogError(activity, response.body().getErrorMessage());
                        dialog.dismiss();
                    }

                } else {
                    dialog.dismiss();
                    CustomDialog.showDialogFields(activity, R.string.responseIsNull);
                }

                // Final guard so that every path reaching here leaves the dialog closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            } catch (Exception e) {
                // Exceptions here, including those from a null error code, are logged and the dialog closes.
                Log.e(">>>>", "catch Exception......................................");
                e.printStackTrace();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Any exception in the handling is shown to the user as a connection error.
                CustomDialog.showDialogFields(activity, R.string.connectionError);
            }
        }
    }
}
