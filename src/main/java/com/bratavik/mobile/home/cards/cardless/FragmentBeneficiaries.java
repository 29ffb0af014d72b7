/*
 * Lists the user's cardless beneficiaries and runs actions on them. onCreateView starts
 * loadBeneficiaries, whose Retrofit callback stores the result in benList and binds it to the list
 * view. A tap or long press opens showMenuDialog, and the chosen label plus the row position go to
 * menuSelector. menuSelector first checks the user's authority on a background thread. It then
 * either opens CardLessTabActivity with the chosen beneficiary or confirms and calls
 * deleteBeneficiary, which recreates the host activity on success. benList is the shared state: it
 * is filled by the load and read by position in menuSelector.
 */
package com.bratavik.mobile.home.cards.cardless;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bratavik.mib.R;
import com.bratavik.mobile.common.BackgroundCall;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.RestApi;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.ws.datatransfer.RequestCommonDT;
import com.bratavik.ws.datatransfer.ResponseCommonDT;
import com.bratavik.ws.datatransfer.cardless.CardBenefListDT;
import com.bratavik.ws.datatransfer.cardless.CardLessBenefRespDT;
import com.bratavik.ws.datatransfer.cardless.CardLessDeleteBenefReqDT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentBeneficiaries extends Fragment {

    /**
     * This holds the last non-empty list from loadBeneficiaries. It stays null until one arrives,
     * and menuSelector ignores selections while it is null or empty.
     */
    ArrayList benList;
    ListView regBillsListView;
    CardLessBeneficiariesListAdapter adapter;


    /**
     * This call blocks: it builds a RequestCommonDT from the session's language, client ID and
     * customer number and sends it to con.checkAuthority. It returns {errorCode, errorMessage}.
     * Callers treat code "0" as permission granted and otherwise show element 1 to the user.
     */
    private String[] checkAuthority(String fun) {
        String[] result = new String[2];
        HashMap<String, String> us = new SessionManager(getActivity()).getSessionDetails();
        RequestCommonDT req = new RequestCommonDT();
        req.setLang(us.get("language"));
        req.setClientId(us.get("clientID"));
        req.setCustomerNo(us.get("customerNumber"));
        req.setFunctionName(fun);
        SoapConnections con = new SoapConnections(getActivity());
        ResponseCommonDT response = con.checkAuthority(req, "clientAuthority/menuAuthority");
        result[0] = response.getErrorCode();
        result[1] = response.getErrorMessage();
        return result;
    }

    /**
     * Runs checkAuthority on a background thread and hands its answer to the main thread while
     * this fragment is still attached.
     */
    private void checkAuthority(String fun, Consumer<String[]> answer) {
        BackgroundCall.forFragment(this, () -> checkAuthority(fun), answer);
    }


    /**
     * The progress dialog cannot be cancelled, so every outcome must dismiss it. These are a body
     * with rows, a null list, a null body, an exception in the callback, and onFailure.
     */
    void loadBeneficiaries() {
        final ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.loading));
        pd.show();

        HashMap<String, String> us = new SessionManager(getActivity()).getSessionDetails();
        RequestCommonDT req = new RequestCommonDT();
        req.setLang(us.get("language"));

        SoapConnections con = new SoapConnections(getActivity());
        req.setFunctionName("M11CPO10");
        // authMethod returns the request that is actually sent. The original req only carries the
        // language and function name into it.
        RequestCommonDT cadReq = con.authMethod(req, "cardLess/beneficiaries", "");

        RestApi apiServiceFN = MyRetrofit.getInstance().create(getActivity());
        Log.e("Request >>>>>>>>>", "cadReq Request:" + cadReq.toString());
        Call<CardLessBenefRespDT> call = apiServiceFN.cardLessBeneficiaries(cadReq);
        // enqueue returns at once and Retrofit delivers the callback on the main thread later.
        // regBillsListView is therefore assigned by onCreateView before onResponse can use it,
        // even though this method is called first.
        call.enqueue(new Callback<CardLessBenefRespDT>() {
            @Override
            public void onResponse(Call<CardLessBenefRespDT> call, Response<CardLessBenefRespDT> response) {
                try {

                    if (response.body() != null) {
                        ArrayList<CardBenefListDT> ViewList = (ArrayList<CardBenefListDT>) response.body().getCardBenefDt();
                        // If getCardBenefDt is null, this toString throws. The catch below then
                        // only dismisses the dialog, and no message is shown.
                        Log.e("Request >>>>>>>>>", "beneficiaryList Response:" + response.body().getCardBenefDt().toString());

                        if (ViewList != null) {
                            // An empty list leaves benList and the current adapter untouched, so
                            // the screen keeps whatever it showed before.
                            if (ViewList.size() > 0) {
                                benList = ViewList;
                                // Create Adapter:
                                adapter = new CardLessBeneficiariesListAdapter(Objects.requireNonNull(getActivity()), benList);
                                regBillsListView.setAdapter(adapter);
                            }
                        } else {
                            pd.dismiss();
                        }

                    }
                    // Guarded with isShowing because the null-list branch may already have
                    // dismissed the dialog.
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }

            }

            @Override
            public void onFailure(Call<CardLessBenefRespDT> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }

    /**
     * The request carries the language, the session's branch code and the beneficiary ID.
     * authMethod's result is cast back to CardLessDeleteBenefReqDT, so that method must return an
     * object of the type it was given.
     */
    void deleteBeneficiary(String id) {


        final ProgressDialog pd = new ProgressDialog(getActivity());
        pd.setCancelable(false);
        pd.setMessage(getResources().getString(R.string.loading));
        pd.show();

        HashMap<String, String> us = new SessionManager(getActivity()).getSessionDetails();
        CardLessDeleteBenefReqDT req = new CardLessDeleteBenefReqDT();
        SoapConnections con = new SoapConnections(getActivity());

        Log.e("EEEEEEEEEEEEE", "benId>>>>>>>>>:" + id);

        req.setLang(us.get("language"));
        req.setBraCode(us.get("branchCode"));
        req.setBenefID(id);
        CardLessDeleteBenefReqDT cb = (CardLessDeleteBenefReqDT) con.authMethod(req, "cardLess/deleteBenCardless", "");

        RestApi apiServiceFN = MyRetrofit.getInstance().create(getActivity());
        Log.e("REQUEST >>>>>>>>>", cb.toString());

        Call<CardLessBenefRespDT> call = apiServiceFN.deleteBenCardless(cb);

        call.enqueue(new Callback<CardLessBenefRespDT>() {
            @Override
            public void onResponse(Call<CardLessBenefRespDT> call, Response<CardLessBenefRespDT> res) {


                try {
                    // A null body throws here. The catch below then closes the progress dialog
                    // and shows the generic responseIsNull error.
                    ArrayList<CardBenefListDT> ViewList = (ArrayList<CardBenefListDT>) Objects.requireNonNull(res.body()).getCardBenefDt();
                    // A null list is reported as the generic responseIsNull error even when the
                    // error code is "0".
                    if (ViewList != null) {
                        // On success the dialog shows the server's message. Confirming recreates
                        // the host activity, which rebuilds this fragment and reloads the list
                        // without the deleted entry.
                        if (res.body().getErrorCode() != null && res.body().getErrorCode().equals("0")) {

                            new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.cancelCardLessTitle)
                                    .setMessage(res.body().getErrorMessage())

                                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Objects.requireNonNull(getActivity()).recreate();
                                        }
                                    })

                                    .show();
                        } else {
                            pd.dismiss();
                            String msg;
                            // A failure without a server message falls back to the generic
                            // responseIsNull text.
                            if (res.body().getErrorMessage() == null) {
                                msg = getString(R.string.responseIsNull);
                            } else {
                                msg = res.body().getErrorMessage();
                            }
                            CustomDialog.showDialogError(getActivity(), msg);
                        }

                    } else {
                        pd.dismiss();
                        String msg = getString(R.string.responseIsNull);
                        CustomDialog.showDialogError(getActivity(), msg);
                    }
                    // On the success path the progress dialog is still showing, so it is closed
                    // here after the alert appears.
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("onFailure >>>>>>>>>", "Catch Exception .........");
                    if (pd.isShowing()) {
                        pd.dismiss();

                    }
                    CustomDialog.showDialogError(getActivity(), getString(R.string.responseIsNull));
                }
            }

            @Override
            public void onFailure(Call<CardLessBenefRespDT> call, Throwable t) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });
    }


    /**
     * selectedKey is compared with localized resource strings, so it must be the displayed menu
     * text; a label matching neither string does nothing. position must be a valid index into
     * benList.
     */
    public void menuSelector(String selectedKey, int position) {

        if (benList != null && benList.size() > 0) {
            // The entry is read before the asynchronous authority check, so both callbacks act on
            // this beneficiary even if benList is replaced in the meantime.
            CardBenefListDT benefDT = (CardBenefListDT) benList.get(position);

            if (selectedKey.equals(getResources().getString(R.string.ben_transfers))) {

                checkAuthority("M01MON60", res -> {
                    if (res[0].equals("0")) {
                        // CardLessTabActivity receives traCardLess=true plus the beneficiary's
                        // name, mobile number and ID. The host activity is then finished, so back
                        // from there does not return to this list.
                        Intent cardLessList = new Intent(getActivity(), CardLessTabActivity.class);
                        cardLessList.putExtra("traCardLess", true);
                        cardLessList.putExtra("benName", benefDT.getBenefName());
                        cardLessList.putExtra("mobNum", benefDT.getMobNum());
                        cardLessList.putExtra("benId", benefDT.getBenefID());

                        startActivity(cardLessList);
                        Objects.requireNonNull(getActivity()).finish();
                    } else {
                        CustomDialog.showCommonDialog(getActivity(), res[1]);
                    }
                });

            } else if (selectedKey.equals(getResources().getString(R.string.delete))) {
                // Deletion has two gates: the authority code must be "0", and then the user must
                // confirm the dialog.
                checkAuthority("M11CPO10", res -> {
                    if (res[0].equals("0")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.deleteEntry)
                                .setMessage(R.string.delete_beneficiary)
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        deleteBeneficiary(benefDT.getBenefID());
                                    }
                                })
                                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // do nothing
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    } else {
                        CustomDialog.showCommonDialog(getActivity(), res[1]);
                    }
                });

            }
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // in order to fetch data from a web service.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        View rootView = inflater.inflate(R.layout.card_less_beneficiares_fragment, container, false);

        loadBeneficiaries();
        // Get ListView object from xml
        regBillsListView = rootView.findViewById(R.id.regBillsListView);
        // Returning true consumes the long press, so the item-click listener does not also open a
        // second menu.
        regBillsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                showMenuDialog(position);
                return true;
            }
        });
        regBillsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                showMenuDialog(i);
            }
        });

        FloatingActionButton fab = rootView.findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new beneficiary is added in a separate activity. Nothing here reloads the list
                // when it returns.
                Intent newBen = new Intent(getActivity(), NewBeneficiaryCardLess.class);
                startActivity(newBen);

            }
        });

        return rootView;
    }


    /**
     * position is captured by the item listener and passed unchanged to menuSelector. Each row's
     * text from card_less_menu becomes the selectedKey that menuSelector matches.
     */
    public void showMenuDialog(int position) {
        // The wrapper applies CustomDialogTheme to this dialog only, without changing the
        // activity's theme.
        ContextThemeWrapper themed = new ContextThemeWrapper(getActivity(), R.style.CustomDialogTheme);
        final AlertDialog.Builder builder = new AlertDialog.Builder(themed);
        // Html.fromHtml("&nbsp;") becomes a non-breaking space when concatenated, which adds a
        // leading gap before the title text.
        builder.setTitle(Html.fromHtml("&nbsp;") + getString(R.string.shortcuts));

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(Objects.requireNonNull(getActivity()),
                R.layout.select_dialog_item, getResources().getStringArray(R.array.card_less_menu));

        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int item) {
                        dialog.dismiss();
                    }
                });
        builder.setAdapter(adapter,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String selectedKey = adapter.getItem(which);
                        menuSelector(selectedKey, position);
                    }
                });

        builder.show();
    }
}
