/*
 * Holds dialogs and callbacks for bill payment screens. checkAuthority builds a RequestCommonDT
 * from the session's language, clientID and customerNumber, sends it to the
 * clientAuthority/menuAuthority service and returns the reply's error code and message as a
 * two-element array. showMenuDialog lists the efawatercom_menu strings and passes the picked
 * label, along with the row position it was opened for, to menuSelector. PaymentCallback turns a
 * ResponseCommonDT reply into a dialog and, once OK is pressed, recreates the owning activity.
 */
package com.bratavik.mobile.home.efawatercom;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyBillBeneficiaryListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.beneficiary.MyBeneficiaryListAdapter;
import com.bratavik.mobile.home.cards.cardless.CardLessBeneficiariesListAdapter;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;

import java.util.ArrayList;
import java.util.HashMap;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkPayment extends TemplateMng{
    private FloatingActionButton addBenefITextView;
    private RelativeLayout updateBenLay;
    private ListView benefeciaryList;
    private MyBeneficiaryListAdapter adapter;
    private HashMap<String, String> user;
    private ArrayList<BeneficiaryDT> beneficiaryCustomListView;
    private ArrayList<CardBenefListDT> cardLessBenList = new ArrayList<CardBenefListDT>();
    private ArrayList<BillBenDT> billCustomListView = new ArrayList<BillBenDT>();
    private SessionManager session;
    private CardLessBeneficiariesListAdapter cardLessAdapter;
    private MyBillBeneficiaryListAdapter billAdapter;
    private ITextView editBenefITextView;
    private boolean isVisible =false;

    public BulkPayment(){
        super(R.layout.e_fawater_reg_bills, R.string.Page_title_beneficiary);
    }

    /**
     * The response arrives as a direct return value, so the caller gets the result only after the
     * service call has finished.
     */
    private String [] checkAuthority( String functionName){
        HashMap<String, String> user = new SessionManager(this).getSessionDetails();
        String lang = user.get("language");
        String clientID = user.get("clientID");
        String customerNumber = user.get("customerNumber");


        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(lang);
        requestCommonDT.setClientId(clientID);
        requestCommonDT.setCustomerNo(customerNumber);
        requestCommonDT.setFunctionName(functionName);
        SoapConnections connections = new SoapConnections(this);
        ResponseCommonDT responseCommonDT = connections.checkAuthority(requestCommonDT, "clientAuthority/menuAuthority");
        String [] arrayValue = new String[2];
        // A null error code is reported as "0"; for example a reply with no code and message "x"
        // yields {"0", "x"}, while the message is passed through as received, null included.
        arrayValue[0]= responseCommonDT.getErrorCode()==null?"0":responseCommonDT.getErrorCode();
        arrayValue[1]= responseCommonDT.getErrorMessage();
        return  arrayValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The position is captured by the item listener, so the chosen menu entry is always tied to
     * the row that opened the dialog.
     */
    public void showMenuDialog(final int position) {
        ContextThemeWrapper ctw = new ContextThemeWrapper( this, R.style.CustomDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
        @SuppressLint("InflateParams")
        View customView = View.inflate(this, R.layout.custom_header_dialog, null);
        builder.setCustomTitle(customView);
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.select_dialog_item, this.getResources().getStringArray(R.array.efawatercom_menu));
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Selecting an entry passes its displayed text, not its index, so menuSelector matches on
        // the localized label from efawatercom_menu.
        builder.setAdapter(arrayAdapter, (dialog, which) -> {
            String strName = arrayAdapter.getItem(which);
            menuSelector(strName, position);
        });

        builder.show();
    }

    public void menuSelector(String menuName, int position) {}

    /**
     * Has no constructor: progressDialog and payment must be assigned before Retrofit calls back,
     * because both callbacks dereference them.
     */
    static class PaymentCallback implements Callback<ResponseCommonDT> {
        ProgressDialog progressDialog;
        BulkPayment payment;

        @Override
        public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            // A transport failure shows the generic error text, not the Throwable's message.
            CustomDialog.showDialogError(this.payment, this.payment.getString(R.string.generalError));
        }

        @Override
        public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
            try {
                // A missing body shows the connection error text; a body without an error code
                // shows that body's own error message.
                if (response.body() == null || response.body().getErrorCode() == null) {
                    this.progressDialog.dismiss();
                    CustomDialog.showDialogError(this.payment, response.body() == null ? this.payment.getResources().getString(R.string.connectionError) : response.body().getErrorMessage());
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.payment);
                    builder.setIcon(R.drawable.ic_action_info_outline);
                    String message;
                    // Code "0", compared ignoring case, gets one color and any other code another;
                    // in both cases the server message is underlined and rendered through
                    // Html.fromHtml.
                    if (response.body().getErrorCode().equalsIgnoreCase("0")) {
                        message = "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>";
                    } else {
                        message = "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>";
                    }
                    // The dialog is not cancelable, so only OK closes it, and OK recreates the
                    // activity to reload its screen.
                    builder.setMessage(Html.fromHtml(message)).setCancelable(false).setPositiveButton(this.payment.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            PaymentCallback.this.payment.recreate();
                        }
                    });
                    builder.show();
                }
                // On the success branch the progress dialog is still open at this point, so it is
                // closed here after the result dialog is shown.
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
