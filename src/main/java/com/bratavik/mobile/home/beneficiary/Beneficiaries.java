/*
 * Shows one kind of saved payee list, chosen by the "beneficiaryType" intent extra, and sends taps
 * on it to detail, edit, add or delete screens. onCreate reads the type, sets the title, wires the
 * list and buttons, then starts one of three loaders: BillsAsyncTask for type 5,
 * loadCardLessBeneficiaries for type 6, and loadBeneficiaries for every other type. Each loader
 * fills its own list field and sets its own adapter on the one shared ListView. Row clicks and the
 * quick-action menu read those list fields by position, so they do nothing until the matching load
 * has stored a non-empty list. When the "ChoseBeneficiary" extra is true the screen works as a
 * picker: it returns the tapped item through setResult and finishes instead of opening details.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.util.Consumer;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyBillBeneficiaryListAdapter;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.home.account.Account;
import com.bratavik.mobile.home.cards.cardless.CardLessBeneficiariesListAdapter;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryReqDT;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryRespDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenDT;
import com.bratavik.ws.datatransfer.billspayment.BillBenRespDT;
import com.bratavik.ws.datatransfer.billspayment.NewBillBenReqDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose layout and default title are passed to the TemplateMng constructor. beneType
 * holds the type extra as a string and is parsed with Integer.parseInt at each branch, so it must
 * be a numeric string.
 */
public class Beneficiaries extends TemplateMng {

    /**
     * One ListView serves all three list kinds; whichever loader finishes sets its adapter on it,
     * and the click listener decides by beneType which list field to read.
     */
    ListView beneficiaryList;
    MyBeneficiaryListAdapter adapter;
    MyBillBeneficiaryListAdapter billAdapter;
    CardLessBeneficiariesListAdapter cardLessAdapter;
    /**
     * Filled by loadBeneficiaries and read by menuSelector and the row click listener; it stays
     * null for types 5 and 6, which turns those paths into no-ops.
     */
    ArrayList<BeneficiaryDT> beneficiaryCustomListView;
    /**
     * Filled only through setBillListData when type is 5; null otherwise.
     */
    ArrayList<BillBenDT> billCustomListView;
    /**
     * Filled only by loadCardLessBeneficiaries when type is 6; it shares the response's list
     * rather than holding a copy.
     */
    ArrayList<CardBenefListDT> cardLessBenList;
    ITextView editBenefITextView;
    /**
     * Replaced in onCreate by the "beneficiaryType" extra before any request reads it.
     */
    String beneType = "0";
    RelativeLayout updateBenLay;
    /**
     * Flipped by each tap on the edit button and read back through isVisible().
     */
    private boolean isVisible = false;

    private static final String TAG = "Beneficiaries";

    public Beneficiaries() {
        super(R.layout.beneficiares_activity, R.string.Page_title_beneficiary);
    }

    /**
     * Builds a request from the session's language, client id and customer number plus a fixed
     * function name, and asks the server whether that function is allowed. A null error code is
     * turned into "0", so a reply without a code passes the callers' equals("0") test; for example
     * a reply with code null and message "x" yields {"0", "x"}. Element 0 is the code and element
     * 1 the message shown when access is refused.
     */
    private String[] checkAuthority() {
        SessionManager mngr = new SessionManager(Beneficiaries.this);
        HashMap<String, String> user = mngr.getSessionDetails();
        String errorCode = "";
        String errorMessage = "";
        RequestCommonDT userDt = new RequestCommonDT();
        userDt.setLang(user.get("language"));
        userDt.setClientId(user.get("clientID"));
        userDt.setCustomerNo(user.get("customerNumber"));
        userDt.setFunctionName("M09REM40");

        // The reply is returned directly, so the server check finishes before this method returns.
        // menuSelector calls it on a background thread and handles the answer on the main thread.
        ResponseCommonDT respDt = new SoapConnections(Beneficiaries.this).checkAuthority(userDt, "clientAuthority/menuAuthority");

        errorCode = respDt.getErrorCode() == null ? "0" : respDt.getErrorCode();
        errorMessage = respDt.getErrorMessage();

        return new String[]{errorCode, errorMessage};
    }

    /**
     * Runs checkAuthority on a background thread and hands its answer to the main thread while
     * this screen is not finishing.
     */
    private void checkAuthority(Consumer<String[]> answer) {
        new Thread(() -> {
            String[] result = checkAuthority();
            runOnUiThread(() -> {
                // The activity can be closed while the server call is running; skipping the
                // callback then stops dialogs or new screens being opened from a finishing
                // activity.
                if (!isFinishing() && !isDestroyed()) {
                    answer.accept(result);
                }
            });
        }).start();
    }


    /**
     * Loads the ordinary payee list for beneType with a non-cancellable progress dialog. The
     * request carries the type and branch code, goes through authMethod, then is sent with an
     * asynchronous Retrofit call. A network failure dismisses the dialog and logs the user out via
     * LogoutService.kickedOut. A body with a list stores it and sets the adapter; a body whose
     * list is null leaves the screen through onBackPressed; an empty list keeps the previous
     * adapter.
     */
    void loadBeneficiaries() {

        final ProgressDialog dialog;
        dialog = new ProgressDialog(Beneficiaries.this);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        Log.e(TAG, "retrieveBenefList: IN UYJH ");

        SessionManager sessionManager = new SessionManager(Beneficiaries.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();

        BeneficiaryReqDT reqdt = new BeneficiaryReqDT();
        reqdt.setBenfType(beneType);
        reqdt.setBranchCode(user.get("branchCode"));
        // The object authMethod returns is cast back to BeneficiaryReqDT and replaces reqdt, so
        // the request actually sent is the one authMethod produced, not the one built above.
        reqdt = (BeneficiaryReqDT) new SoapConnections(Beneficiaries.this).authMethod(reqdt, "ben/retrieveBenList", "");

        Call<BeneficiaryRespDT> obj = MyRetrofit.getInstance().create(Beneficiaries.this).retrieveBeneficiaries(reqdt);
        obj.enqueue(new Callback<BeneficiaryRespDT>() {
            @Override
            public void onFailure(Call<BeneficiaryRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                LogoutService.kickedOut(Beneficiaries.this);
            }

            @Override
            public void onResponse(Call<BeneficiaryRespDT> call, Response<BeneficiaryRespDT> response) {
                try {
                    if (response.body() != null) {
                        if (response.body().getBeneficiaryDt() != null) {

                            // The cast assumes the response's list is an ArrayList; any other List
                            // type throws ClassCastException, which the catch below only prints.
                            beneficiaryCustomListView = (ArrayList<BeneficiaryDT>) (Objects.requireNonNull(response.body()).getBeneficiaryDt());
                            // An empty list sets no adapter, so the ListView keeps whatever it
                            // showed before; the dialog is still closed below.
                            if (beneficiaryCustomListView != null && beneficiaryCustomListView.size() > 0) {
                                adapter = new MyBeneficiaryListAdapter(Beneficiaries.this, beneficiaryCustomListView);
                                beneficiaryList.setAdapter(adapter);
                            }
                        } else {
                            // The dialog is closed first because onBackPressed finishes this
                            // activity and opens the account screen.
                            dialog.dismiss();
                            onBackPressed();
                        }

                    }
                    // Guarded because the null-list branch may already have dismissed the dialog.
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Deletes one payee by id for the current type and reports the server's answer. A reply
     * carrying an error code always shows an alert whose OK button recreates the screen, whether
     * the delete worked or not. A null body or a null code shows an error dialog instead, and a
     * network failure shows the general error without logging out, unlike the loaders.
     */
    void deleteBeneficiary(final String benefId) {

        final ProgressDialog dialog;
        dialog = new ProgressDialog(Beneficiaries.this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        SessionManager sessionManager = new SessionManager(Beneficiaries.this);
        HashMap<String, String> user = sessionManager.getSessionDetails();

        BeneficiaryReqDT reqdt = new BeneficiaryReqDT();

        SoapConnections soapConnections = new SoapConnections(Beneficiaries.this);

        reqdt.setBranchCode(user.get("branchCode"));
        reqdt.setBeneficiaryId(benefId);
        reqdt.setBenfType(beneType);
        // As in loadBeneficiaries, the request sent is whatever authMethod returns, cast back to
        // BeneficiaryReqDT.
        reqdt = (BeneficiaryReqDT) soapConnections.authMethod(reqdt, "ben/delBen", "");

        Call<ResponseCommonDT> obj = MyRetrofit.getInstance().create(Beneficiaries.this).deleteBenef(reqdt);
        obj.enqueue(new Callback<ResponseCommonDT>() {
            @Override
            public void onFailure(Call<ResponseCommonDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomDialog.showDialogError(Beneficiaries.this, getString(R.string.generalError));
            }

            @Override
            public void onResponse(Call<ResponseCommonDT> call, Response<ResponseCommonDT> response) {
                try {
                    if (response.body() != null && response.body().getErrorCode() != null) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(Beneficiaries.this);
                        builder.setIcon(R.drawable.ic_action_info_outline);
                        // Code "0" wraps the server message in green underlined HTML and any other
                        // code in red; for example code "0" with message "Deleted" gives green
                        // "Deleted", while a non-zero code shows its message in red.
                        builder.setMessage(Html.fromHtml((response.body().getErrorCode().equalsIgnoreCase("0") ? "<u><font color='#32AC71'>" + response.body().getErrorMessage() + "</font></u>" : "<u><font color='#E7492E'>" + response.body().getErrorMessage() + "</font></u>"))).setCancelable(false)
                                .setPositiveButton(getResources().getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int id) {
                                                // recreate reruns onCreate, which reloads the list,
                                                // so a deleted row disappears without extra
                                                // bookkeeping.
                                                Beneficiaries.this.recreate();
                                            }
                                        });

                        builder.show();

                    } else {
                        dialog.dismiss();
                        // A null body falls back to the connectionError string; a body with a null
                        // code shows its own error message.
                        CustomDialog.showDialogError(Beneficiaries.this,
                                response.body() == null ? getResources().getString(R.string.connectionError) : response.body().getErrorMessage()
                        );
                    }
                    // Guarded because the error branch may already have dismissed the dialog.
                    if (dialog.isShowing())
                        dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * Loads the card-less payee list used when beneType is 6. The request is built empty, passed
     * through authMethod, and only then given its function name, so the name is set on the object
     * that is actually sent. A non-empty list becomes cardLessBenList with its own adapter; a null
     * or empty list leaves the screen via onBackPressed; a null body only closes the dialog.
     */
    void loadCardLessBeneficiaries() {

        final ProgressDialog dialog;
        dialog = new ProgressDialog(Beneficiaries.this);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        RequestCommonDT reqdt = new RequestCommonDT();
        reqdt = new SoapConnections(Beneficiaries.this).authMethod(reqdt, "cardLess/beneficiaries", "");
        reqdt.setFunctionName("M11CPO10");

        Call<CardLessBenefRespDT> obj = MyRetrofit.getInstance().create(Beneficiaries.this).cardLessBeneficiaries(reqdt);
        obj.enqueue(new Callback<CardLessBenefRespDT>() {
            @Override
            public void onFailure(Call<CardLessBenefRespDT> call, Throwable t) {
                if (dialog.isShowing())
                    dialog.dismiss();
                // A network failure logs the user out rather than showing an error, matching
                // loadBeneficiaries.
                LogoutService.kickedOut(Beneficiaries.this);
            }

            @Override
            public void onResponse(Call<CardLessBenefRespDT> call, Response<CardLessBenefRespDT> response) {
                try {

                    if (response.body() != null) {

                        ArrayList<CardBenefListDT> cardList = (ArrayList<CardBenefListDT>) response.body().getCardBenefDt();
                        if (cardList != null && cardList.size() > 0) {
                            cardLessBenList = new ArrayList<CardBenefListDT>();
                            cardLessBenList = cardList;
                            cardLessAdapter = new CardLessBeneficiariesListAdapter(Beneficiaries.this, cardLessBenList);
                            beneficiaryList.setAdapter(cardLessAdapter);
                            if (dialog.isShowing())
                                dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            onBackPressed();
                        }

                    } else {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Handles one quick-action menu choice for the row at position. The choice is matched by
     * comparing its text with localized strings, so the entries of R.array.beneficiary_menu must
     * equal these strings exactly. It reads only beneficiaryCustomListView, so for bill and
     * card-less types nothing happens. Details opens at once, while delete and edit first wait for
     * the background authority check and act in its callback on the main thread.
     */
    public void menuSelector(String item, int position) {
        if (beneficiaryCustomListView != null && beneficiaryCustomListView.size() > 0) {
            // position comes from the row that opened the menu and must be inside the list stored
            // by the last load.
            final BeneficiaryDT dataDt = beneficiaryCustomListView.get(position);
            if (item.equals(getResources().getString(R.string.Page_title_beneficiary_details))) {
                Intent intent = new Intent(this, BeneficiaryDetails.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("DT", dataDt);
                intent.putExtra("beneficiaryType", beneType);
                startActivity(intent);
            } else if (item.equals(getResources().getString(R.string.delete))) {

                // Only code "0" from checkAuthority allows the delete; any other code shows the
                // server's message instead.
                checkAuthority(auth -> {
                    if (auth[0].equals("0")) {

                        // The id is read before the confirmation dialog so the OK handler deletes
                        // the row chosen, not one read later.
                        final String benefId = dataDt.getBeneficiaryId();
                        new AlertDialog.Builder(this).setTitle(R.string.deleteEntry)
                                .setMessage(R.string.delete_beneficiary)
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        deleteBeneficiary(benefId);
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Do nothing.
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert).show();
                    } else {
                        CustomDialog.showCommonDialog(this, auth[1]);
                    }
                });
            } else if (item.equals(getResources().getString(R.string.edit))) {

                checkAuthority(auth -> {
                    Intent intent = null;

                    // Same "0" rule as delete; beneType then picks the edit screen.
                    if (auth[0].equals("0")) {

                        if (Integer.parseInt(beneType) == 1) {
                            intent = new Intent(this, NewBeneficiaryInsideTheBank.class);

                        } else if (Integer.parseInt(beneType) == 2) {
                            intent = new Intent(this, NewBeneficiaryInternational.class);
                        } else if (Integer.parseInt(beneType) == 4) {
                            intent = new Intent(this, NewBeneficiaryLocal.class);
                        } else {
                            // Types other than 1, 2 and 4 return here, so edit does nothing for
                            // them even when allowed.
                            return;
                        }

                        // The flag and the "DT" payload tell the target screen to open in edit
                        // mode with this payee; finish() then removes this list from the back
                        // stack.
                        intent.putExtra("editBenFromQuickAction", true);
                        intent.putExtra("DT", dataDt);
                        intent.putExtra("beneficiaryType", beneType);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        CustomDialog.showCommonDialog(this, auth[1]);
                    }
                });
            }
        }
    }


    /**
     * Reports the flag flipped by the edit button.
     */
    public boolean isVisible() {
        return isVisible;
    }

    /**
     * Overrides Activity.setVisible but only stores the flag and does not call super, so the
     * window's visibility is not changed by it.
     */
    @Override
    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    /**
     * Opens the quick-action menu for one row, unless the screen is in picker mode, where only
     * selection via row click is offered. The chosen entry's text and the row position go to
     * menuSelector.
     */
    public void showMenuDialog(final int position) {
        if (!(getIntent().hasExtra("ChoseBeneficiary") && Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseBeneficiary"))) {
            new ContextThemeWrapper(Beneficiaries.this,
                    R.style.CustomDialogTheme);

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCustomTitle(View.inflate(Beneficiaries.this, R.layout.custom_header_dialog, null));
            builder.setNegativeButton(R.string.cancel, (dialog, id) -> {
                dialog.dismiss();
            });

            // Menu entries come from the string array; their text is what menuSelector compares
            // against.
            final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(Beneficiaries.this, R.layout.select_dialog_item,
                    getResources().getStringArray(R.array.beneficiary_menu));

            builder.setAdapter(arrayAdapter, (dialog, which) -> {
                String strName = arrayAdapter.getItem(which);
                menuSelector(strName, position);
            });
            builder.show();
        }
    }

    /**
     * Runs the default back handling, then opens the account screen with clear-top and new-task
     * flags and finishes. The loaders also call this to leave when the server returns no list.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(Beneficiaries.this, Account.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, 10001);
        finish();
    }

    /**
     * Sets up the screen in this order: type and title, picker-mode hiding, list click handling,
     * edit and add buttons, then the loader for the type. The loader runs last so that
     * beneficiaryList exists before any response sets an adapter on it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every branch below parses this value, so the extra must be present and numeric.
        beneType = getIntent().getStringExtra("beneficiaryType");

        // Types 1, 2, 4, 5 and 6 each get their own title; any other value keeps the generic
        // beneficiary title.
        if (Integer.parseInt(beneType) == 1) {
            setTitle(R.string.Page_title_inside_the_bank_beneficiary);
        } else if (Integer.parseInt(beneType) == 2) {
            setTitle(R.string.Page_title_external_transfer_beneficiary);
        } else if (Integer.parseInt(beneType) == 4) {
            setTitle(R.string.Page_title_local_beneficiary);

        } else if (Integer.parseInt(beneType) == 5) {
            setTitle(R.string.Page_title_bill_payments);
        } else if (Integer.parseInt(beneType) == 6) {
            setTitle(R.string.Page_title_card_less_beneficiary);
        } else {
            setTitle(R.string.Page_title_beneficiary);

        }


        FloatingActionButton addBen = findViewById(R.id.add_benef_txt_view);
        updateBenLay = findViewById(R.id.updateBenLay);


        // requireNonNull throws if the intent has no extras at all. In picker or "NIPBeneficiary"
        // mode the update layout and add button are hidden so no list changes can be started from
        // here.
        if (Objects.requireNonNull(getIntent().getExtras()).getBoolean("ChoseBeneficiary") ||
                getIntent().getExtras().getBoolean("NIPBeneficiary")) {
            updateBenLay.setVisibility(View.GONE);
            addBen.setVisibility(View.GONE);
        }

        beneficiaryList = (ListView) findViewById(R.id.beneficiaryListView);


        beneficiaryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {


                // Card-less rows: in picker mode the tapped item is returned as the "DT" result
                // and the method returns at once; otherwise the details screen opens and this
                // screen finishes.
                if (Integer.parseInt(beneType) == 6) {
                    if (cardLessBenList != null && cardLessBenList.size() > 0) {
                        CardBenefListDT justBen = cardLessBenList.get(pos);
                        Bundle bundle;
                        if (getIntent().getExtras().getBoolean("ChoseBeneficiary")) {
                            updateBenLay.setVisibility(View.GONE);
                            bundle = new Bundle();
                            bundle.putSerializable("DT", justBen);
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        } else {
                            Intent intent = new Intent(Beneficiaries.this, BeneficiaryDetails.class);
                            bundle = new Bundle();
                            bundle.putSerializable("DT", justBen);
                            intent.putExtras(bundle);
                            intent.putExtra("beneficiaryType", beneType);
                            startActivity(intent);
                            finish();
                        }

                    }
                }

                // Every type except 5 also runs this branch, which acts only when
                // beneficiaryCustomListView has been filled by loadBeneficiaries.
                if (Integer.parseInt(beneType) != 5) {


                    if (beneficiaryCustomListView != null && beneficiaryCustomListView.size() > 0) {

                        BeneficiaryDT justBen = beneficiaryCustomListView.get(pos);


                        // Picker mode hands the payee back to the caller as a Serializable "DT"
                        // extra with RESULT_OK.
                        if (Beneficiaries.this.getIntent().getExtras().getBoolean("ChoseBeneficiary")) {
                            updateBenLay.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DT", justBen);
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            Beneficiaries.this.setResult(RESULT_OK, intent);
                            finish();

                        } else {


                            // Otherwise details opens with the payee and the type, and this screen
                            // finishes so back does not return to the list.
                            Intent intent = new Intent(Beneficiaries.this, BeneficiaryDetails.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DT", justBen);
                            intent.putExtras(bundle);
                            intent.putExtra("beneficiaryType", beneType);
                            startActivity(intent);
                            finish();

                        }
                    }

                } else {
                    // Bill rows go back to the caller in picker mode or open BillsPaymentDetails;
                    // unlike the other branches this one does not finish, so back returns to this
                    // list.
                    if (billCustomListView != null && billCustomListView.size() > 0) {
                        BillBenDT justBen = billCustomListView.get(pos);
                        if (getIntent().getExtras().getBoolean("ChoseBeneficiary")) {
                            updateBenLay.setVisibility(View.GONE);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DT", justBen);
                            Intent intent = new Intent();
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            Intent intent = new Intent(Beneficiaries.this, BillsPaymentDetails.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("DT", justBen);
                            intent.putExtras(bundle);
                            intent.putExtra("beneficiaryType", beneType);
                            startActivity(intent);

                        }
                    }

                }
            }
        });

        // The edit button toggles between edit and done labels and flips isVisible on each tap.
        editBenefITextView = (ITextView) findViewById(R.id.edit_benef_txt_view);
        editBenefITextView.setText(R.string.edit);

        editBenefITextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                editBenefITextView.setBackgroundResource(R.drawable.pressed_button_prime_color);

                if (isVisible) {
                    setVisible(false);
                } else {
                    setVisible(true);
                }
                // The label is toggled by comparing its current text with the localized "edit"
                // string, so it stays in step with the isVisible flag only if both start together,
                // as they do here.
                if (editBenefITextView.getText().toString().equals(getString(R.string.edit))) {
                    editBenefITextView.setText(R.string.done);
                } else {
                    editBenefITextView.setText(R.string.edit);
                }
                // The adapter for the current type is handed its list again and notified, so rows
                // are rebound after the toggle; nothing happens if no load has created an adapter
                // yet.
                beneficiaryList.setItemsCanFocus(true);
                if (Integer.parseInt(beneType) == 5) {
                    if (billAdapter != null) {
                        billAdapter.refresh(billCustomListView);
                        billAdapter.notifyDataSetChanged();
                    }
                } else if (adapter != null) {
                    adapter.setData(beneficiaryCustomListView);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Opens the add screen for the current type and finishes this one; types 1, 2, 4 and 5
        // pass the type along, while any other type, including 6, opens NewBeneficiaryLocal
        // without the type extra.
        addBen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editBenefITextView.setBackgroundResource(R.drawable.pressed_button_prime_color);

                Intent intent;
                if (Integer.parseInt(beneType) == 1) {
                    intent = new Intent(Beneficiaries.this, NewBeneficiaryInsideTheBank.class);
                    intent.putExtra("beneficiaryType", beneType);

                } else if (Integer.parseInt(beneType) == 2) {
                    intent = new Intent(Beneficiaries.this, NewBeneficiaryInternational.class);
                    intent.putExtra("beneficiaryType", beneType);

                } else if (Integer.parseInt(beneType) == 4) {
                    intent = new Intent(Beneficiaries.this, NewBeneficiaryLocal.class);
                    intent.putExtra("beneficiaryType", beneType);

                } else if (Integer.parseInt(beneType) == 5) {
                    intent = new Intent(Beneficiaries.this, NewBillsPayment.class);
                    intent.putExtra("beneficiaryType", beneType);
                } else {

                    intent = new Intent(Beneficiaries.this, NewBeneficiaryLocal.class);

                }

                startActivity(intent);
                finish();
            }
        });

        // Exactly one loader runs per type: the SOAP bill task for 5, the card-less Retrofit call
        // for 6, and the standard Retrofit call for all others.
        if (Integer.parseInt(beneType) == 5) {
            // Bills ben
            new BillsAsyncTask(Beneficiaries.this).execute();
        } else if (Integer.parseInt(beneType) == 6) {
            //CARDLESS
            loadCardLessBeneficiaries();

        } else {

            loadBeneficiaries();

        }
    }

    /**
     * Loads the bill payee list with a blocking SOAP call off the main thread and shows it when
     * done. onPreExecute shows a non-cancellable dialog, doInBackground fetches and checks for
     * logout, and onPostExecute stores the list, sets the adapter and closes the dialog. It keeps
     * its own reference to the activity.
     */
    class BillsAsyncTask extends AsyncTask<Void, String, BillBenRespDT> {
        private ProgressDialog progressDialog;

        final Beneficiaries beneficiaries;

        BillsAsyncTask(Beneficiaries beneficiaries) {
            this.beneficiaries = beneficiaries;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(this.beneficiaries);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected BillBenRespDT doInBackground(Void... params) {
            // Starts as an empty response, so if the call throws, an empty response is still
            // returned to onPostExecute.
            BillBenRespDT responseDt = new BillBenRespDT();
            try {
                SessionManager sessionManager = new SessionManager(this.beneficiaries);
                HashMap<String, String> user = sessionManager.getSessionDetails();
                NewBillBenReqDT dt = new NewBillBenReqDT();
                dt.setBranchCode(user.get("branchCode"));
                responseDt = new SoapConnections(this.beneficiaries).getBillBeneficiary(dt, "billsPayment/retriaveBillsBenef");
                // Lets LogoutService decide from the server's error code and message whether the
                // session must end.
                LogoutService.kickedOut(this.beneficiaries, responseDt.getErrorCode(), responseDt.getErrorMessage());

            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during the request is treated as a lost session and logs the user
                // out.
                LogoutService.kickedOut(this.beneficiaries);
            }
            return responseDt;
        }

        @Override
        protected void onPostExecute(BillBenRespDT response) {
            super.onPostExecute(response);
            if (response != null) {
                // Stores a fresh copy of the bill list; the adapter below is built from that
                // field.
                this.beneficiaries.setBillListData(response);
            }
            // The adapter is created even when response was null, in which case it receives
            // whatever billCustomListView already held.
            this.beneficiaries.billAdapter = new MyBillBeneficiaryListAdapter(this.beneficiaries, this.beneficiaries.billCustomListView);
            this.beneficiaries.beneficiaryList.setAdapter(this.beneficiaries.billAdapter);

            this.progressDialog.dismiss();
        }

    }


    /**
     * Replaces the standard list with a new ArrayList holding the response's items, so later
     * changes to the response list do not reach this field.
     */
    public void setListData(BeneficiaryRespDT responseDt) {
        beneficiaryCustomListView = new ArrayList<>();
        beneficiaryCustomListView.addAll(responseDt.getBeneficiaryDt());
    }

    /**
     * Same copy rule for the bill list; BillsAsyncTask calls it before building the bill adapter.
     */
    public void setBillListData(BillBenRespDT responseDt) {
        billCustomListView = new ArrayList<>();
        billCustomListView.addAll(responseDt.getBillBenDt());
    }


}
