/*
 * Shows one bank account's details and transaction list, and launches transfer, QR code, rename,
 * history and chart screens for that account. onCreate reads the account number, the transaction
 * response and the account object from the fragment arguments. onCreateView finds the views and
 * passes the response to setListData, which fills the text fields, stores the IBAN and currency
 * description, and sizes the list to fit its rows. The shortcut button opens showMenuDialog, whose
 * chosen label goes to menuSelector; menuSelector asks the server through checkAuthority whether
 * the function is allowed, then opens the target activity or shows the server's message.
 */
package com.bratavik.mobile.home.account;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.home.clientprofile.RenameAccount;
import com.bratavik.mobile.home.transfers.TransferBetweenMyAccount;
import com.bratavik.mobile.home.transfers.TransferInsideTheBank;
import com.bratavik.mobile.home.transfers.TransferInternational;
import com.bratavik.mobile.home.transfers.TransferLocal;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.account.AccountDT;
import com.bratavik.ws.datatransfer.transaction.TransactionAccountRespDT;
import com.bratavik.ws.datatransfer.transaction.TransactionDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AccountDetailFragment extends Fragment {

    /**
     * The fragment argument representing the item ID that this fragment
     * represents.
     */
    public static final String ACC_NUM_ID = "accountNum";
    /**
     * Argument and extra keys: ACC_NUM_ID selects whether onCreate reads the arguments at all, and
     * POSITION is copied from the arguments into the transfer-between-my-accounts intent.
     */
    public static final String IBAN_ITEM_ID = "IBAN";
    public static final String ACC_TYPE_ITEM_ID = "accountType";
    public static final String POSITION = "positionFrom";

    private ListView list;
    private ITextView accountStatusTV;
    private ITextView currentBalanceTxt;
    private ITextView availableBalanceTxt;
    private ITextView branchNameTxt;
    private ITextView accountNicknameTxt;
    private ITextView openingDateTxt;
    /**
     * Transaction response taken from the "DT" argument in onCreate; onCreateView passes it to
     * setListData, so it must be present before the view is built.
     */
    private TransactionAccountRespDT response;

    /**
     * Account taken from the "accountDT" argument; its number, English description and currency
     * code feed every outgoing intent and the nickname field.
     */
    AccountDT accountDt = null;

    IButton transHistBtn;
    /**
     * Starts as an empty list in onCreate and is replaced by the response's list in setListData.
     * The row click handler indexes into this list, so it must stay the same object the adapter
     * shows.
     */
    List<TransactionDT> transactionDTList;

    /**
     * Both start empty and are set only in setListData; the QR code and row-detail intents send
     * whatever value they hold at click time.
     */
    String ibanNumber = "";
    String currDesc = "";

    /**
     * Builds a request from the session's language, client id and customer number plus the
     * function code, sends it to the "clientAuthority/menuAuthority" service, and returns
     * {errorCode, errorMessage}. Callers treat an error code of "0" as permission granted and show
     * the message otherwise.
     */
    private String[] checkAuthority(String menuItemCode) {
        SessionManager sessionManger = new SessionManager(getActivity());
        HashMap<String, String> userSession = sessionManger.getSessionDetails();

        RequestCommonDT requestCommonDT = new RequestCommonDT();
        requestCommonDT.setLang(userSession.get("language"));
        requestCommonDT.setClientId(userSession.get("clientID"));
        requestCommonDT.setCustomerNo(userSession.get("customerNumber"));
        requestCommonDT.setFunctionName(menuItemCode);

        SoapConnections con = new SoapConnections(getActivity());
        ResponseCommonDT responseDt = con.checkAuthority(requestCommonDT, "clientAuthority/menuAuthority");
        // A null error code becomes "" so the callers' equals("0") test reads it as a refusal
        // instead of throwing; the message is passed on as returned and may be null.
        String errorCode = responseDt.getErrorCode() == null ? "" : responseDt.getErrorCode();
        return new String[]{errorCode, responseDt.getErrorMessage()};
    }

    /**
     * Sets the list's height to the total height of all its rows so the whole list can sit inside
     * a scrolling parent without scrolling on its own. Does nothing when no adapter is set.
     */
    public void justifyListViewHeightBasedOnChildren(ListView listView) {

        ListAdapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Builds each row through the adapter with no recycled view and measures it with zero
            // specs, which Android reads as UNSPECIFIED, so each row reports its natural height.
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows. Example: 3 rows of 100 px with a 2 px
        // divider give 300 + 2 × 2 = 304 px. With zero rows the result is minus one divider
        // height.
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Takes a label chosen in the shortcut dialog and matches it against localized resource
     * strings, so the labels in the shortcuts_menu array must equal those strings exactly.
     * Unmatched labels return without doing anything.
     */
    public void menuSelector(String position) {
        Intent menuItemIntent = null;
        AlertDialog.Builder alert = null;
        String accDescription = accountDt.getDesEng();
        String accountNumber = accountDt.getAccountNumber();

        if (position.equals(getResources().getString(R.string.Page_title_trans_my_account))) {

            // Each branch checks its own function code with the server before opening its screen;
            // the QR code branch uses the same code as the inside-the-bank transfer.
            String[] permissionData = checkAuthority("M01MON60");

            if (permissionData[0].equals("0")) {
                menuItemIntent = new Intent(getActivity(), TransferBetweenMyAccount.class);

                menuItemIntent.putExtra("addAccountFromQuickAction", true);
                menuItemIntent.putExtra("AccountDesc", accDescription);
                menuItemIntent.putExtra("AccountNumber", accountNumber);
                // Passes on the list position received in this fragment's arguments;
                // requireNonNull throws if the fragment was created without arguments.
                menuItemIntent.putExtra(POSITION, Objects.requireNonNull(getArguments()).getInt(POSITION));
                menuItemIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                menuItemIntent.putExtra("currencyCode", "");

                startActivity(menuItemIntent);
            } else {
                // The OK button's listener is empty because a dialog button closes the dialog by
                // default.
                alert = new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(permissionData[1]).setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setIcon(android.R.drawable.ic_dialog_alert);

                alert.show();
            }

        } else if (position.equals(getResources().getString(R.string.Page_title_trans_inside_bank))) {

            String[] permissionData = checkAuthority("M01MON35");

            if (permissionData[0].equals("0")) {
                menuItemIntent = new Intent(getActivity(), TransferInsideTheBank.class);
            } else {
                alert = new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(permissionData[1]).setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setIcon(android.R.drawable.ic_dialog_alert);

                alert.show();
                // The branches from here down return right after showing the refusal, so no intent
                // is started.
                return;
            }

        } else if (position.equals(getResources().getString(R.string.Page_title_local_trans))) {

            String[] permissionData = checkAuthority("M11REM50");

            if (permissionData[0].equals("0")) {
                menuItemIntent = new Intent(getActivity(), TransferLocal.class);
            } else {
                alert = new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(permissionData[1]).setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setIcon(android.R.drawable.ic_dialog_alert);

                alert.show();
                return;
            }

        } else if (position.equals(getResources().getString(R.string.Page_title_international_trans))) {

            String[] permissionData = checkAuthority("M11REM60");

            if (permissionData[0].equals("0")) {
                menuItemIntent = new Intent(getActivity(), TransferInternational.class);
            } else {
                alert = new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(permissionData[1]).setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setIcon(android.R.drawable.ic_dialog_alert);

                alert.show();
                return;
            }

        } else if (position.equals(getResources().getString(R.string.QRCode))) {

            String[] permissionData = checkAuthority("M01MON35");

            if (permissionData[0].equals("0")) {
                menuItemIntent = new Intent(getActivity(), QRCode.class);
            } else {
                alert = new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(permissionData[1]).setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setIcon(android.R.drawable.ic_dialog_alert);

                alert.show();
                return;
            }

            // The QR code screen gets the IBAN instead of the transfer extras, so it starts its
            // own intent and returns before the shared code below.
            menuItemIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            menuItemIntent.putExtra("AccountNumber", accountNumber);
            menuItemIntent.putExtra("IBAN", ibanNumber);
            menuItemIntent.putExtra("AccountDesc", accDescription);
            startActivity(menuItemIntent);
            return;

        } else if (position.equals(getResources().getString(R.string.Page_title_rename_account))) {

            String[] permissionData = checkAuthority("M01ANN10");

            if (permissionData[0].equals("0")) {
                menuItemIntent = new Intent(getActivity(), RenameAccount.class);
            } else {
                alert = new AlertDialog.Builder(getActivity()).setTitle(R.string.app_name).setMessage(permissionData[1]).setNegativeButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setIcon(android.R.drawable.ic_dialog_alert);

                alert.show();
                return;
            }

        } else {
            return;
        }
        assert menuItemIntent != null;
        // Shared extras for the transfer and rename screens: the account preselected from this
        // screen, its description and number, and an empty currency code.
        menuItemIntent.putExtra("addAccountFromQuickAction", true);
        menuItemIntent.putExtra("AccountDesc", accDescription);
        menuItemIntent.putExtra("AccountNumber", accountNumber);
        menuItemIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        menuItemIntent.putExtra("currencyCode", "");
        startActivity(menuItemIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transactionDTList = new ArrayList<>();

        // Arguments must carry ACC_NUM_ID together with "DT" and "accountDT"; otherwise response
        // stays null and setListData fails when the view is created.
        assert getArguments() != null;
        if (getArguments().containsKey(ACC_NUM_ID)) {
            String accountNumber = getArguments().getString(ACC_NUM_ID);
            response = (TransactionAccountRespDT) getArguments().getSerializable("DT");
            accountDt = (AccountDT) getArguments().getSerializable("accountDT");

            // The toolbar belongs to the host activity's layout, so the null check lets the
            // fragment run in an activity without that layout.
            CollapsingToolbarLayout appBarLayout = (CollapsingToolbarLayout) Objects.requireNonNull(getActivity()).findViewById(R.id.toolbar_layout);


            if (appBarLayout != null) {
                appBarLayout.setTitle(getString(R.string.accountNumVal, accountNumber));

            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The views must be found before setListData runs, because it writes into every one of
        // them.
        View rootView = inflater.inflate(R.layout.account_detail_fragment, container, false);

        accountStatusTV = (ITextView) rootView.findViewById(R.id.accountStatusTV);
        currentBalanceTxt = (ITextView) rootView.findViewById(R.id.transAmtTxt);
        availableBalanceTxt = (ITextView) rootView.findViewById(R.id.transDateTxt);
        branchNameTxt = (ITextView) rootView.findViewById(R.id.branchNameTxt);
        accountNicknameTxt = (ITextView) rootView.findViewById(R.id.accountNicknameTxtView);
        openingDateTxt = (ITextView) rootView.findViewById(R.id.openingDateTxtView);

        list = (ListView) rootView.findViewById(R.id.accountDetailsListView);
        IButton shourtCutBtn = (IButton) rootView.findViewById(R.id.shourtCutBtn);
        IButton RQCodeBtn = (IButton) rootView.findViewById(R.id.RQCodeBtn);
        transHistBtn = (IButton) rootView.findViewById(R.id.transHistoryBtn);
        IButton charsBtn = (IButton) rootView.findViewById(R.id.chars);

        setListData(response);

        // Nested scrolling on the list exists only from Lollipop on, so older versions skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            list.setNestedScrollingEnabled(true);
        }

        // Letting the parent keep intercepting touches and returning false keeps the touch
        // unconsumed, so the enclosing scroll view can still scroll and the list still delivers
        // row clicks.
        list.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Let the parent scroll view keep intercepting touches
                v.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        shourtCutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenuDialog();
            }
        });

        RQCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), QRCode.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("AccountNumber", accountDt.getAccountNumber());
                i.putExtra("AccountDesc", accountDt.getDesEng());
                i.putExtra("IBAN", ibanNumber);

                startActivity(i);
            }
        });

        transHistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changes the button's background to its pressed drawable before leaving; nothing
                // here sets it back.
                transHistBtn.setBackgroundResource(R.drawable.pressed_porder_button);

                Intent pushingIntent = new Intent(getActivity(), TransactionHistoryTab.class);
                pushingIntent.putExtra("AccountNum", accountDt.getAccountNumber());
                pushingIntent.putExtra("CurrDesc", accountDt.getCurrencyCode());
                pushingIntent.putExtra("DesEng", accountDt.getDesEng());
                startActivity(pushingIntent);
            }
        });

        charsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Charts.class);
                intent.putExtra("AccountNumber", accountDt.getAccountNumber());
                startActivity(intent);
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter shows this same list object, so a clicked row's position is also its
                // index here, including after the first entry was removed in setListData.
                if (transactionDTList != null && transactionDTList.size() > 0) {
                    TransactionDT transactionDT = transactionDTList.get(position);

                    Intent pushingIntent = new Intent(getActivity(), TransactionDetails.class);
                    Bundle extraValues = new Bundle();
                    extraValues.putSerializable("DT", transactionDT);

                    pushingIntent.putExtra("AccountNum", accountDt.getAccountNumber());
                    // Uses the currency description stored by setListData, while the history
                    // button sends the account's currency code instead.
                    pushingIntent.putExtra("CurrDesc", currDesc);
                    pushingIntent.putExtras(extraValues);

                    startActivity(pushingIntent);
                }
            }
        });

        return rootView;
    }

    /**
     * Fills the account views from a transaction response and sets up the transaction list. It
     * dereferences the response, the views and accountDt, so it must run after onCreate and after
     * the views are found.
     */
    public void setListData(TransactionAccountRespDT TrsAccountResult) {
        transactionDTList = TrsAccountResult.getAccountTransactionDt();

        // Only the removal depends on the condition: the first transaction is dropped when the
        // view exists and the list has entries. The IBAN assignment after the semicolon always
        // runs.
        if (list != null && transactionDTList.size() > 0)
            transactionDTList.remove(0);ibanNumber = TrsAccountResult.getIbanBban();
        accountStatusTV.setText(TrsAccountResult.getAccountStatus());
        // A null balance shows as empty text, and trim strips padding, so a balance of " 150.00"
        // with currency "USD" shows as "150.00 USD".
        currentBalanceTxt.setText((TrsAccountResult.getCrentBal() == null ? "" : TrsAccountResult.getCrentBal().trim()) + " " + TrsAccountResult.getCurrencyDesc());
        availableBalanceTxt.setText((TrsAccountResult.getAvailableBalance() != null ? TrsAccountResult.getAvailableBalance().trim() : "") + " " + TrsAccountResult.getCurrencyDesc());
        accountNicknameTxt.setText(TrsAccountResult.getAccountNickname());
        openingDateTxt.setText(TrsAccountResult.getOpeningDate());
        branchNameTxt.setText(TrsAccountResult.getBranchName());

        // This second write replaces the nickname from the response, so the field shows the
        // account's English description.
        accountNicknameTxt.setText(accountDt.getDesEng());
        currDesc = TrsAccountResult.getCurrencyDesc();

        // The adapter gets the same list object the click handler reads from, which keeps rows and
        // positions in step.
        MyListTransactionHistory adapter = new MyListTransactionHistory(Objects.requireNonNull(getActivity()), transactionDTList);
        list.setAdapter(adapter);

        // Done after the adapter is set, since the height is measured from the adapter's rows.
        justifyListViewHeightBasedOnChildren(list);
    }

    /**
     * Shows a dialog listing the shortcuts_menu labels with a custom header and a cancel button;
     * tapping a label passes its text to menuSelector.
     */
    public void showMenuDialog() {

        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.CustomDialogTheme);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        View alertdialogcustomTitle = View.inflate(getActivity(), R.layout.custom_header_dialog, null);
        alertDialogBuilder.setCustomTitle(alertdialogcustomTitle);

        //Defining the array adapter for the alert dialog list
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()), R.layout.select_dialog_item, getResources().getStringArray(R.array.shortcuts_menu));

        alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        alertDialogBuilder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The item at the tapped index is the displayed label text, which menuSelector
                // compares against resource strings.
                String strName = arrayAdapter.getItem(which);
                menuSelector(strName);
            }
        });

        alertDialogBuilder.show();
    }
}
