/*
 * Shows the bills returned by a bill inquiry for one biller, service type and billing number, and
 * routes a chosen bill either to its history screen or to its payment screen. onCreate reads the
 * session and the intent extras into fields, binds the header views and list listeners, then calls
 * loadBillInquiry. The inquiry response fills the list and is kept in billInquiryResp. A tap or
 * long press on a row opens showMenuDialog, and the picked label goes to menuSelector.
 * menuSelector takes the bill at the same row index from billInquiryResp and starts the next
 * activity.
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

public class EfawaterComBills extends TemplateMng {

    /**
     * Filled only by a successful inquiry, so rows exist only when billInquiryResp is also set.
     */
    ListView billsListView;
    IButton backBtn;
    private HashMap<String, String> user;
    /**
     * Set together with the list adapter in one branch; menuSelector reads its bill list by row
     * position, so both must stay in step.
     */
    private BillInquiryRespDT billInquiryResp;
    /**
     * Copied from the intent in onCreate and forwarded to the list adapter and to the next
     * screens; inqRefNo may be replaced by the inquiry response.
     */
    String billerDesc,billerCode, serviceType,serviceTypeDesc, billingNo,inqRefNo;



    public EfawaterComBills() {
        // Hands the layout and title resource to TemplateMng, which findViewById in onCreate
        // relies on.
        super(R.layout.e_fawatecom_bills, R.string.Page_title_efawatercom_bill_payments);
    }


    /**
     * Sends one bill inquiry and shows a blocking progress dialog until the asynchronous callback
     * ends it; user must already be loaded, so this runs last in onCreate.
     */
    void loadBillInquiry() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it and act on the screen before a response or
        // failure arrives.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.show();

        BillInquiryReqDT binqReq = new BillInquiryReqDT();
        // Language and branch come from the session map read in onCreate; a missing key yields
        // null in the request.
        binqReq.setLang(user.get("language"));
        binqReq.setBranchCode(user.get("branchCode"));
        binqReq.setBillerCode(billerCode);
        binqReq.setServiceType(serviceType);
        binqReq.setBillingNo(billingNo);
        binqReq.setConnModel("");

        // authMethod receives the request and the service path, and the object it returns is cast
        // back to the request type; that cast object, not binqReq, is what gets sent.
        BillInquiryReqDT billInquiryReq = (BillInquiryReqDT) new SoapConnectionsEfawateercom(this).authMethod(binqReq, "madfuatCom/getBillInquiry", "");
        MyRetrofit.getInstance().createFawateerConn(this).getBillInquiry(billInquiryReq).enqueue(new Callback<BillInquiryRespDT>() {
            @Override
            public void onFailure(Call<BillInquiryRespDT> call, Throwable e) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Log.e("onFailure...", " getMessage:" + e.getMessage());
                // A transport failure always ends with the generic connection error dialog.
                CustomDialog.showDialogFields(EfawaterComBills.this, R.string.connectionError);
            }

            @Override
            public void onResponse(Call<BillInquiryRespDT> call, Response<BillInquiryRespDT> response) {
                try {
                    if (response.body() != null) {
                        // Error code "0" means success here, compared case-insensitively; a null
                        // error code throws inside the try and ends in the catch, which shows the
                        // connection error.
                        if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                            // A successful reply with a null or empty bill list dismisses the
                            // dialog and shows nothing, leaving the list empty.
                            if (response.body().getWcBillInquiryList() != null && response.body().getWcBillInquiryList().size() > 0) {
                                // A null message becomes a single space so the error dialog never
                                // receives null.
                                String errorMessage = response.body().getErrorMessage() == null ? " " : response.body().getErrorMessage();
                                String errorCode = response.body().getErrorCode();
                                // The inquiry reference from the reply overrides any inqRefNo
                                // passed in the intent, and the adapter receives this value.
                                inqRefNo = response.body().getInqRefNo();

                                if (errorCode != null && errorCode.equalsIgnoreCase("0")) {
                                    MyEfawaterComBillsInqListAdapter adapter = new MyEfawaterComBillsInqListAdapter(EfawaterComBills.this,
                                            response.body().getWcBillInquiryList(), billerCode, billerDesc, serviceType,serviceTypeDesc, billingNo, inqRefNo);
                                    billsListView.setAdapter(adapter);
                                    // Kept so menuSelector can look up the tapped bill by its row
                                    // index.
                                    billInquiryResp = response.body();
                                    // Provided by TemplateMng; called after setAdapter so the
                                    // height matches the new rows.
                                    fixListHeight(billsListView);
                                } else {
                                    CustomDialog.showDialogError(EfawaterComBills.this, errorMessage);
                                }

                                progressDialog.dismiss();
                            } else {
                                progressDialog.dismiss();
                            }
                        } else {
                            assert response.body() != null;
                            // A non-zero error code shows the server's message as an error dialog.
                            CustomDialog.showDialogError(EfawaterComBills.this, response.body().getErrorMessage());
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                        // A reply with no body gets its own message, distinct from the connection
                        // error.
                        CustomDialog.showDialogFields(EfawaterComBills.this, R.string.responseIsNull);
                    }

                    // Guard so that no path through the try leaves the dialog showing; isShowing
                    // avoids a second dismiss.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                } catch (Exception e) {
                    Log.e(">>>>", "catch Exception......................................");
                    e.printStackTrace();
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // Any exception while handling the reply is reported to the user as a
                    // connection error.
                    CustomDialog.showDialogFields(EfawaterComBills.this, R.string.connectionError);
                }
            }
        });
    }


    /**
     * index is the row position from the list listeners; it is passed unchanged to menuSelector
     * once an entry is picked.
     */
    public void showMenuDialog(final int index) {

        new ContextThemeWrapper(this, R.style.CustomDialogTheme);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View headerDialog = View.inflate(this, R.layout.custom_header_dialog, null);
        builder.setCustomTitle(headerDialog);

        // Menu entries come from a string array, and menuSelector matches them by their text.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.select_dialog_item, getResources().getStringArray(R.array.efawatercom_bills_menu));
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strName = adapter.getItem(which);
                // The label text, not the position, selects the action, so array entries must
                // equal the history or payment title strings.
                menuSelector(strName, index);
            }
        });
        builder.show();
    }


    /**
     * Builds the intent for the chosen action. The selected MyWcBill travels as the serializable
     * extra "InqDT", and the text fields travel as string extras.
     */
    public void menuSelector(String strName, int index) {
        // Requires a prior successful inquiry; rows, and so menu calls, exist only after
        // billInquiryResp is set.
        MyWcBill wcBill = billInquiryResp.getWcBillInquiryList().get(index);
        Bundle bundle = new Bundle();
        bundle.putSerializable("InqDT", wcBill);


        Intent intent = null;
        // Compared case-insensitively with the localized resource strings, so the menu array and
        // these strings must use the same language.
        if (strName.equalsIgnoreCase(getResources().getString(R.string.history))) {
            intent = new Intent(getApplicationContext(), EfawaterComHistBills.class);
            intent.putExtra("billerCode", billerCode);
            intent.putExtra("billerDesc", billerDesc);
            intent.putExtra("serviceType", serviceType);
            intent.putExtra("serviceTypeDesc", serviceTypeDesc);
            intent.putExtra("billingNo", billingNo);
            // Sent as text, e.g. row 2 becomes "2"; EfawaterComHistBills reads it with
            // getStringExtra and uses it as the history index.
            intent.putExtra("index", index + "");
        } else if (strName.equalsIgnoreCase(getResources().getString(R.string.Page_title_efawatercom_bill_payments))) {
            intent = new Intent(getApplicationContext(), EfawaterComPayBills.class);
            intent.putExtra("billerCode", billerCode);
            intent.putExtra("serviceType", serviceType);
            intent.putExtra("serviceTypeDesc", serviceTypeDesc);
            intent.putExtra("billingNo", billingNo);
            intent.putExtra("billingNo", billingNo);
        } else {
            // An unmatched label starts nothing and leaves the user on this screen.
            return;
        }

        intent.putExtras(bundle);
        // CLEAR_TOP reuses an existing instance of the target activity in the task, removing any
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so TemplateMng can apply the layout that the findViewById calls below
        // read.
        super.onCreate(savedInstanceState);

        SessionManager session = new SessionManager(getApplicationContext());
        // Loaded before loadBillInquiry, which reads "language" and "branchCode" from this map.
        user = session.getSessionDetails();

        billerCode = getIntent().getStringExtra("billerCode") != null ? getIntent().getStringExtra("billerCode") : "";
        // Falls back to the code, so a missing description shows the code, and with no code both
        // are "".
        billerDesc = getIntent().getStringExtra("billerDesc") != null ? getIntent().getStringExtra("billerDesc") : billerCode;

        ITextView billerDescTView = (ITextView) findViewById(R.id.billerDescTView);
        billerDescTView.setText(billerDesc);

        ITextView serviceTypeTView = (ITextView) findViewById(R.id.serviceTypeTView);
        serviceTypeTView.setText(getIntent().getStringExtra("serviceType"));
        serviceType = getIntent().getStringExtra("serviceType");
         // Uses the description only when the extra is present and non-empty; otherwise the raw
         // serviceType is used. For example, "" gives serviceType.
         serviceTypeDesc = getIntent().hasExtra("serviceTypeDesc") &&
                 getIntent().getStringExtra("serviceTypeDesc")!= null && !getIntent().getStringExtra("serviceTypeDesc").equals("")
                ? getIntent().getStringExtra("serviceTypeDesc")
                : getIntent().getStringExtra("serviceType");



        ITextView billingNoTView = (ITextView) findViewById(R.id.billingNoTView);
        billingNoTView.setText(getIntent().getStringExtra("billingNo"));
        billingNo = getIntent().getStringExtra("billingNo");

        if (getIntent().hasExtra("inqRefNo"))
            inqRefNo = getIntent().getStringExtra("inqRefNo");

        backBtn = (IButton) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backBtn.setBackgroundResource(R.drawable.pressed_button);
                onBackPressed();
            }
        });


        billsListView = (ListView) findViewById(R.id.billsListView);
        // Returning true consumes the long press, so the click listener does not also fire and
        // open a second menu.
        billsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                showMenuDialog(i);
                return true;
            }
        });
        billsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showMenuDialog(i);
            }
        });

        // Called after billsListView is assigned, because the response callback sets its adapter.
        loadBillInquiry();
    }

}
