/*
 * Lists the customer's card-less payments and lets the user act on one: view its details, resend
 * its password or cancel it. onCreateView starts loadInquiry, which fills the list and benList,
 * and a tap on an item whose pay status is "1" opens showMenuDialog, whose chosen entry goes to
 * menuSelector. menuSelector runs paymentDetails directly, but for resend and cancel it first
 * checks authority on a background thread and asks for confirmation before calling resendPassword
 * or changeStatus. Each network method builds a CardLessInqReqDT from session values, passes it
 * through SoapConnections.authMethod with an endpoint path and sends the result through Retrofit,
 * keeping a non-cancelable progress dialog up until its callback ends.
 */
package com.bratavik.mobile.home.cards.cardless;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.BackgroundCall;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqListDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqReqDT;
import com.bratavik.ws.datatransfer.cardless.CardLessInqRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessResendRespDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentInquiry extends Fragment {
    ListView regBillsListView;
    CardLessInquiryListAdapter adapter;
    /**
     * Holds the last non-empty list from loadInquiry, the same object handed to the adapter, so a
     * list position indexes it directly; it stays null until a load returns at least one item.
     */
    ArrayList benList = null;

    /**
     * Checks whether the client may use the given menu function.
     *
     * @param menuID the function name to check
     * @return the error code and error message of the response
     */
    private String[] checkAuthority(String menuID) {
        // The session map supplies language, client and customer number, and menuID becomes the
        // function name whose authority the server checks.
        HashMap<String, String> userDetails = new SessionManager(getActivity()).getSessionDetails();
        RequestCommonDT reqCommonDT = new RequestCommonDT();
        SoapConnections soapConn;

        reqCommonDT.setLang(userDetails.get("language"));
        reqCommonDT.setClientId(userDetails.get("clientID"));
        reqCommonDT.setCustomerNo(userDetails.get("customerNumber"));
        reqCommonDT.setFunctionName(menuID);

        soapConn = new SoapConnections(getActivity());

        // The SOAP call returns only once the server answers, so this overload blocks its thread;
        // menuSelector reaches it only through the overload that runs it in the background.
        ResponseCommonDT res = soapConn.checkAuthority(reqCommonDT, "clientAuthority/menuAuthority");

        // Index 0 is the error code, where "0" means allowed in menuSelector; index 1 is the
        // message shown to the user otherwise.
        return new String[]{res.getErrorCode(), res.getErrorMessage()};
    }

    /**
     * Runs checkAuthority on a background thread and hands its answer to the main thread while
     * this fragment is still attached.
     */
    private void checkAuthority(String menuID, Consumer<String[]> answer) {
        BackgroundCall.forFragment(this, () -> checkAuthority(menuID), answer);
    }

    /**
     * Fetches the details of a card-less payment and shows them in InquiryDetails.
     *
     * @param paymentId the payment to show
     */
    private void paymentDetails(String paymentId) {
        // The dialog cannot be cancelled by the user, so every branch of both callbacks must close
        // it.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        HashMap<String, String> userDetails = new SessionManager(getActivity()).getSessionDetails();

        CardLessInqReqDT request = new CardLessInqReqDT();
        SoapConnections soapConnection;

        soapConnection = new SoapConnections(getActivity());

        request.setLang(userDetails.get("language"));
        request.setBraCode(userDetails.get("branchCode"));
        request.setCustomerNo(userDetails.get("customerNumber"));
        request.setClientId(userDetails.get("clientID"));
        request.setFunctionName("M11CPO60");
        request.setPaymentId(paymentId);

        // What Retrofit sends is the object authMethod returns for the retPayDetails path, cast
        // back to the request type.
        CardLessInqReqDT req = (CardLessInqReqDT) soapConnection.authMethod(request, "cardLess/retPayDetails", "");

        RestApi restApi = MyRetrofit.getInstance().create(getActivity());
        Call<CardLessInqRespDT> call = restApi.retPayDetails(req);
        call.enqueue(new Callback<CardLessInqRespDT>() {
            @Override
            public void onResponse (Call<CardLessInqRespDT> call, Response<CardLessInqRespDT> response) {
                try {
                    String errorCode;

                    CardLessInqRespDT outer = response.body();

                    if (outer != null) {
                        errorCode = outer.getErrorCode();

                        // Success needs code "0" and at least one entry; only entry 0 is used, so
                        // a response listing three payments shows just the first.
                        if (errorCode != null && errorCode.equals("0")
                                && outer.getCardLessInqListDt() != null && outer.getCardLessInqListDt().size() > 0) {

                            CardLessInqListDT firstItem = outer.getCardLessInqListDt().get(0);

                            // These extra keys are the names InquiryDetails must read; every value
                            // comes from the first entry.
                            Intent inquiryIntent = new Intent(getActivity(), InquiryDetails.class);
                            inquiryIntent.putExtra("paymentId", firstItem.getPaymentId());
                            inquiryIntent.putExtra("benefName", firstItem.getBenefName());
                            inquiryIntent.putExtra("benefMobNum", firstItem.getBenefMobNum());
                            inquiryIntent.putExtra("amount", firstItem.getAmount());
                            inquiryIntent.putExtra("payStatus", firstItem.getPayStatus());
                            inquiryIntent.putExtra("payDate", firstItem.getPayDate());
                            inquiryIntent.putExtra("statusDesc", firstItem.getStatusDesc());
                            inquiryIntent.putExtra("source", firstItem.getSource());
                            inquiryIntent.putExtra("debitAccount", firstItem.getDebitAccount());
                            inquiryIntent.putExtra("expDate", firstItem.getExpDate());
                            startActivity(inquiryIntent);

                        } else {
                            dialog.dismiss();
                            // A null server message falls back to the responseIsNull string, so
                            // the error dialog never shows empty text.
                            String errMsg = outer.getErrorMessage() == null ? getString(R.string.responseIsNull) : outer.getErrorMessage();
                            CustomDialog.showDialogError(getActivity(), errMsg);
                        }

                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }

                    // Only the success branch reaches here with the dialog still up, so it is
                    // closed after startActivity; on the error branches it was already dismissed
                    // and this does nothing.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception ex) {
                    // Any exception while handling the body is only logged and the dialog closed;
                    // the user sees no message.
                    ex.printStackTrace();
                    Log.e("onFailure >>>>>>>>>", "Catch Exception .........");

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure (Call<CardLessInqRespDT> call, Throwable t) {
                // A transport failure also closes the dialog and only logs the cause, with nothing
                // shown to the user.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * Loads the card-less payments and shows them in the list.
     */
    void loadInquiry() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        HashMap<String, String> userDetails = new SessionManager(getActivity()).getSessionDetails();

        CardLessInqReqDT request = new CardLessInqReqDT();

        request.setLang(userDetails.get("language"));
        request.setBraCode(userDetails.get("branchCode"));
        request.setCustomerNo(userDetails.get("customerNumber"));
        request.setClientId(userDetails.get("clientID"));
        // No payment id is set, unlike the other three requests, so this asks for the whole list.
        request.setFunctionName("M11CPO60");

        SoapConnections soapConnection = new SoapConnections(getActivity());
        CardLessInqReqDT req = (CardLessInqReqDT) soapConnection.authMethod(request, "cardLess/cardLessInq", "");

        RestApi restApi = MyRetrofit.getInstance().create(getActivity());
        Log.e("Request >>>>>>>>>", "cad Inquiry Request:" + req.toString());
        Call<CardLessInqRespDT> call = restApi.cardLessInq(req);
        call.enqueue(new Callback<CardLessInqRespDT>() {
            @Override
            public void onResponse (Call<CardLessInqRespDT> call, Response<CardLessInqRespDT> response) {
                try {
                    // A null body makes requireNonNull throw, which lands in the catch below and
                    // just closes the dialog.
                    ArrayList<CardLessInqListDT> cardLessInqList = (ArrayList) Objects.requireNonNull(response.body()).getCardLessInqListDt();
                    if (cardLessInqList != null) {

                        // An empty list leaves benList and the adapter untouched, so whatever was
                        // shown before, or nothing on the first load, stays on screen.
                        if (cardLessInqList.size() > 0) {
                            benList = cardLessInqList;
                            // The adapter wraps the same list as benList, keeping list positions
                            // and benList indexes in step for the click handlers and menuSelector.
                            adapter = new CardLessInquiryListAdapter(Objects.requireNonNull(getActivity()), benList);
                            regBillsListView.setAdapter(adapter);

                        } else dialog.dismiss();

                    } else dialog.dismiss();

                    // After a successful fill the dialog is still showing, so it is closed here;
                    // the empty and null branches already closed it.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("Catch Exception >>>>>", ">>>>> Error Exception.........");

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure (Call<CardLessInqRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * To send CardLess resendPassword Request.
     *
     * @param paymentId the payment whose password is sent again
     */
    void resendPassword(String paymentId) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        HashMap<String, String> userDetails = new SessionManager(getActivity()).getSessionDetails();

        CardLessInqReqDT request = new CardLessInqReqDT();
        SoapConnections soapConnection = new SoapConnections(getActivity());

        Log.e("EEEEEEEEEEEEE", "benId>>>>>>>>>:" + paymentId);

        request.setLang(userDetails.get("language"));
        request.setBraCode(userDetails.get("branchCode"));
        request.setCustomerNo(userDetails.get("customerNumber"));
        request.setClientId(userDetails.get("clientID"));

        request.setFunctionName("M11CPO60");

        // The payment id picks the single payment whose password the server sends again.
        request.setPaymentId(paymentId);

        // Same request shape as loadInquiry plus the payment id; only the endpoint path and the
        // Retrofit method differ.
        CardLessInqReqDT req = (CardLessInqReqDT) soapConnection.authMethod(request, "cardLess/resendPassword", "");

        RestApi restApi = MyRetrofit.getInstance().create(getActivity());
        Log.e("REQUEST >>>>>>>>>", req.toString());
        Call<CardLessResendRespDT> call = restApi.resendPassword(req);
        call.enqueue(new Callback<CardLessResendRespDT>() {
            @Override
            public void onResponse (Call<CardLessResendRespDT> call, Response<CardLessResendRespDT> response) {
                try {
                    if (response.body() != null) {
                        String errorCode = response.body().getErrorCode();
                        // On code "0" the server's message is shown as confirmation; its yes
                        // button recreates the host activity, rebuilding the screen.
                        if (errorCode != null && errorCode.equals("0")) {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.resend_pass)
                                    .setMessage(response.body().getErrorMessage())
                                    .setPositiveButton(android.R.string.yes, (resultDialog, which) -> Objects.requireNonNull(getActivity()).recreate())
                                    .show();
                        } else {
                            // The progress dialog is dismissed before the error dialog appears so
                            // the two never overlap.
                            dialog.dismiss();
                            String errMsg = response.body().getErrorMessage() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage();
                            CustomDialog.showDialogError(getActivity(), errMsg);
                        }
                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }

                    // Covers the success branch, where the confirmation dialog was shown without
                    // closing the progress dialog.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception ex) {
                    // Exceptions, such as getActivity returning null once the fragment is
                    // detached, end here with only a log and the dialog closed.
                    ex.printStackTrace();
                    Log.e("Catch Exception >>>>>", ">>>>> Error Exception.........");

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure (Call<CardLessResendRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * To send the changeStatus request that cancels a card-less payment.
     *
     * @param paymentId the payment to cancel
     */
    void changeStatus(String paymentId) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();

        HashMap<String, String> userDetails = new SessionManager(getActivity()).getSessionDetails();

        CardLessInqReqDT request = new CardLessInqReqDT();
        SoapConnections soapConnection = new SoapConnections(getActivity());

        Log.e("EEEEEEEEEEEEE", "benId>>>>>>>>>:" + paymentId);

        request.setLang(userDetails.get("language"));
        request.setBraCode(userDetails.get("branchCode"));
        request.setCustomerNo(userDetails.get("customerNumber"));
        request.setClientId(userDetails.get("clientID"));

        request.setFunctionName("M11CPO60");

        // The payment id picks the payment whose status the server changes to cancel it.
        request.setPaymentId(paymentId);

        // The request matches resendPassword's exactly; only the cardLess/changeStatus path and
        // the Retrofit method tell the server which action to take.
        CardLessInqReqDT req = (CardLessInqReqDT) soapConnection.authMethod(request, "cardLess/changeStatus", "");

        RestApi restApi = MyRetrofit.getInstance().create(getActivity());
        Log.e("REQUEST >>>>>>>>>", req.toString());
        Call<CardLessResendRespDT> call = restApi.changeStatus(req);
        call.enqueue(new Callback<CardLessResendRespDT>() {
            @Override
            public void onResponse (Call<CardLessResendRespDT> call, Response<CardLessResendRespDT> response) {
                try {
                    if (response.body() != null) {
                        String errorCode = response.body().getErrorCode();
                        // Code "0" shows the server's message under the cancel title, and yes
                        // recreates the host activity as in resendPassword.
                        if (errorCode != null && errorCode.equals("0")) {
                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.cancelCardLessTitle)
                                    .setMessage(response.body().getErrorMessage())
                                    .setPositiveButton(android.R.string.yes, (resultDialog, which) -> Objects.requireNonNull(getActivity()).recreate())
                                    .show();
                        } else {
                            dialog.dismiss();
                            // A missing error message is replaced by the responseIsNull string.
                            String errMsg = response.body().getErrorMessage() == null ? getString(R.string.responseIsNull) : response.body().getErrorMessage();
                            CustomDialog.showDialogError(getActivity(), errMsg);
                        }
                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                    }

                    // Closes the progress dialog left open by the success branch.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("Catch Exception >>>>>", ">>>>> Error Exception.........");

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure (Call<CardLessResendRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }


    /**
     * Acts on the menu entry chosen for the item at selectedIndex; str is matched by text against
     * three string resources, so the entries of R.array.card_less_inq_menu must equal them
     * exactly, and a text matching none does nothing. Example: picking the resend entry for item 2
     * checks authority for "M01MON60", then on code "0" and a yes tap calls resendPassword with
     * item 2's payment id.
     */
    public void menuSelector (String str, int selectedIndex) {
        // Guards against a menu opened before any non-empty load has filled benList.
        if (benList == null || benList.size() <= 0) return;

        // selectedIndex is the list position the menu was opened from, which indexes benList
        // because the adapter is built on that list.
        CardLessInqListDT ben = (CardLessInqListDT) benList.get(selectedIndex);
        // The details entry needs no authority check or confirmation and goes straight to
        // paymentDetails.
        if (str.equals(getResources().getString(R.string.Page_title_transDetails))) {
            paymentDetails(ben.getPaymentId());
        }
        if (str.equals(getResources().getString(R.string.resend_pass))) {
            // The callback receives the [code, message] pair from checkAuthority on the main
            // thread, and only while the fragment is attached.
            checkAuthority("M01MON60", billTypeDT -> {
                if (billTypeDT[0].equals(("0"))) {
                    // No network call starts until the user taps yes; the no button just closes
                    // the dialog.
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.resend_pass)
                            .setMessage(R.string.resendPassToBen)
                            .setPositiveButton(android.R.string.yes, (dialog, which) -> resendPassword(ben.getPaymentId()))
                            .setNegativeButton(android.R.string.no, (dialog, which) -> {

                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();

                } else CustomDialog.showCommonDialog(getActivity(), billTypeDT[1]);
            });
        }
        if (str.equals(getResources().getString(R.string.cancelPayment))) {
            // Cancelling is checked against "M11CPO60", the same function name the card-less
            // requests carry, while resend is checked against "M01MON60".
            checkAuthority("M11CPO60", billTypeDT -> {
                if (billTypeDT[0].equals(("0"))) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.cancelCardLessTitle)
                            .setMessage(R.string.cancelCardLess)
                            .setPositiveButton(android.R.string.yes, (dialog, which) -> changeStatus(ben.getPaymentId()))
                            .setNegativeButton(android.R.string.no, (dialog, which) -> {

                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();

                } else CustomDialog.showCommonDialog(getActivity(), billTypeDT[1]);
            });
        }
    }


    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // checkAuthority returns the result of its SOAP call directly, so the call blocks the
        // thread it runs on; menuSelector runs it on a background thread and handles the answer
        // on the main thread. Every StrictMode restriction on the main thread is lifted here.
        StrictMode.ThreadPolicy policy =
                new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        View view = inflater.inflate(R.layout.card_less_inquiry_fragment, container, false);

        // loadInquiry is started before regBillsListView is assigned; its callback uses the view,
        // which works because Retrofit on Android delivers callbacks on the main thread, after
        // onCreateView has returned.
        loadInquiry();

        regBillsListView = view.findViewById(R.id.regBillsListView);
        // Returning true consumes the long click so the ordinary click listener does not also open
        // a second menu.
        regBillsListView.setOnItemLongClickListener((parent, view1, position, id) -> {
            CardLessInqListDT ben = (CardLessInqListDT) benList.get(position);
            // Only items with pay status "1" open the menu; taps on items with any other status do
            // nothing.
            if (ben.getPayStatus().equals("1")) {
                showMenuDialog(position);
            }
            return true;
        });

        // A short tap behaves the same as a long press, so either gesture opens the menu for an
        // item with status "1".
        regBillsListView.setOnItemClickListener((parent, view2, position, id) -> {
            CardLessInqListDT ben = (CardLessInqListDT) benList.get(position);
            if (ben.getPayStatus().equals("1")) {
                showMenuDialog(position);
            }
        });

        return view;
    }

    /**
     * Shows the shortcuts menu for the list item at the given position.
     *
     * @param position index of the selected item
     */
    public void showMenuDialog (int position) {

        // The theme wrapper styles the dialog with CustomDialogTheme without changing the
        // activity's own theme.
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(),
                R.style.CustomDialogTheme);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctw);
        // Html.fromHtml("&nbsp;") turns into a single non-breaking space when it is joined with
        // the string, so the title starts with a small gap before the shortcuts text.
        builder.setTitle(Html.fromHtml("&nbsp;") + getString(R.string.shortcuts));

        // The entries come from R.array.card_less_inq_menu, and their text is what menuSelector
        // compares, not their index.
        final ArrayAdapter<String> branchAdapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                R.layout.select_dialog_item,
                getResources().getStringArray(R.array.card_less_inq_menu)
        );

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        // The chosen entry's text is passed with the captured list position, so menuSelector acts
        // on the item that opened this dialog.
        builder.setAdapter(branchAdapter, (dialog, which) -> {
            String str = branchAdapter.getItem(which);
            menuSelector(str, position);
        });
        builder.show();
    }
}
