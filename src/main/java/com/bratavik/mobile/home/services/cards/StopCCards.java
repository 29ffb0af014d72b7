/*
 * Collects the details of a credit card stop request (card number, card type, loss reason, loss
 * date and loss place), checks them, and passes them to StopCCardsConf for display. Two spinners
 * are filled from ReadFromDB text tab lists, and their listeners keep the chosen description and
 * code in fields. The submit handler reads those fields along with the text inputs. The date
 * picker writes its result both into the loss date view and into the date field. The inner
 * BackgroundAsyncTask builds a UserInformationDT from the session and the form fields behind a
 * progress dialog, then opens ChangePasswordConf with the returned error code and message.
 */
package com.bratavik.mobile.home.services.cards;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.adapters.MyTextTabListAdapter;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.home.clientprofile.ChangePasswordConf;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.JSONMessageDT;
import com.bratavik.ws.datatransfer.client.UserInformationDT;
import com.bratavik.ws.datatransfer.texttab.TextTabAllParamsDT;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class StopCCards extends Fragment {

    ITextView errorMessageView, lossDateView;
    IEditText cardNumberField, newPasswordField, lossPlaceField;
    IButton submitButton, clearButton;
    /**
     * Description and code of the current spinner selections; they stay null until a spinner
     * reports a selection, and the submit handler treats a null code as missing input.
     */
    String cardTypeDesc, cardTypeCode, lossReasonDesc, lossReasonCode;

    LayoutInflater layoutInflater;
    SoapConnections soapConnections;
    View rootView;
    SessionManager sessionManager;
    HashMap<String, String> sessionDetails;
    /**
     * Last picked date in day/month/year form without zero padding, for example 5/3/Y; cleared
     * each time the picker is opened.
     */
    String date = "";

    /**
     * Opens a date picker preset to tomorrow and puts the chosen date into the given view, so the
     * loss date view only ever gets text from this dialog.
     */
    protected void showDatePicker(final ITextView startDate) {
        date = "";
        // This local listener shadows the date field, which is why the callback writes through
        // StopCCards.this.date.
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            // Guards against the listener handling the same selection twice
            public boolean fired = false;

            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Only the first onDateSet call per listener is handled; a new listener, and so a
                // fresh flag, is built each time the picker opens.
                if (fired)
                    return;
                else
                    fired = true;
                // The picker reports months zero-based, so day 5, month 2, year Y becomes "5/3/Y".
                month++;
                StopCCards.this.date = day + "/" + month + "/" + year;
                startDate.setText(StopCCards.this.date);
            }
        };

        final Calendar c = Calendar.getInstance();
        // Only the starting position is moved one day ahead; no minimum or maximum date is set, so
        // any date can still be chosen.
        c.add(Calendar.DAY_OF_YEAR, 1);
        DatePickerDialog dpDialog = new DatePickerDialog(getActivity(), date, c.get(Calendar.YEAR),
                c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dpDialog.show();

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle icicle) {
        super.onCreateView(layoutInflater, viewGroup, icicle);
        // Inflated with attachToRoot false because the fragment returns the view and the framework
        // attaches it.
        rootView = layoutInflater.inflate(R.layout.stop_cc_cards, viewGroup, false);

        this.layoutInflater = layoutInflater;

        errorMessageView = (ITextView) rootView.findViewById(R.id.errorMessagesTxt);
        soapConnections = new SoapConnections(getActivity());

        errorMessageView = (ITextView) rootView.findViewById(R.id.errorMessagesTxt);

        cardNumberField = (IEditText) rootView.findViewById(R.id.cardNumberTxt);
        lossDateView = (ITextView) rootView.findViewById(R.id.lossDateTxt);

        lossDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(lossDateView);
            }
        });

        lossPlaceField = (IEditText) rootView.findViewById(R.id.lossPlaceTxt);

        // Loss reasons come from the local text tab list for code 9206, with the selectStopReason
        // string passed in as well.
        final ArrayList<TextTabAllParamsDT> lossReasonList = ReadFromDB.getTextTabList("9206", getResources().getString(R.string.selectStopReason));
        final Spinner lossReasonView = (Spinner) rootView.findViewById(R.id.lossReasonList);
        lossReasonView.setAdapter(new MyTextTabListAdapter(getActivity(), lossReasonList));
        lossReasonView.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // The spinner position indexes lossReasonList directly, so the adapter
                        // must show items in the same order as this list.
                        TextTabAllParamsDT textTabAllParamsDT = lossReasonList.get(position);
                        lossReasonDesc = textTabAllParamsDT.getDescription();
                        lossReasonCode = textTabAllParamsDT.getTabEnt();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        final ArrayList<TextTabAllParamsDT> cardTypeList = ReadFromDB.getTextTabList("9207", getResources().getString(R.string.selectCardType));

        final Spinner cardTypeView = (Spinner) rootView.findViewById(R.id.cardTypeList);
        cardTypeView.setAdapter(new MyTextTabListAdapter(getActivity(), cardTypeList));
        cardTypeView.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // Same pattern as the loss reason spinner, backed by the list for code
                        // 9207.
                        TextTabAllParamsDT textTabAllParamsDT = cardTypeList.get(position);
                        cardTypeDesc = textTabAllParamsDT.getDescription();
                        cardTypeCode = textTabAllParamsDT.getTabEnt();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );

        submitButton = (IButton) rootView.findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pressed background is set on every click and is not reset in this handler.
                submitButton.setBackgroundResource(R.drawable.pressed_button);
                // Checks run in a fixed order: card number, card type, loss reason, loss place,
                // then loss date. The first failing check shows its message and stops. Only the
                // card number and loss place checks also move focus.
                if (cardNumberField.getText().toString().length() > 0) {
                    if (cardTypeCode != null) {
                        if (lossReasonCode != null) {
                            if (lossPlaceField.getText().toString().length() > 0) {
                                if (lossDateView.getText().toString().length() > 0) {
                                    try {
                                        // The extra keys must match the ones StopCCardsConf reads.
                                        // Only descriptions are sent; the selected codes are not.
                                        Intent stopCCardsConfIntent = new Intent(getActivity().getApplicationContext(), StopCCardsConf.class);
                                        stopCCardsConfIntent.putExtra("cardNumber", cardNumberField.getText().toString());
                                        stopCCardsConfIntent.putExtra("cardTypeDesc", cardTypeDesc);
                                        stopCCardsConfIntent.putExtra("lossReasonDesc", lossReasonDesc);
                                        stopCCardsConfIntent.putExtra("lossDate", lossDateView.getText().toString());
                                        stopCCardsConfIntent.putExtra("lossPlace", lossPlaceField.getText().toString());
                                        startActivity(stopCCardsConfIntent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {

                                    errorMessageView.setText(R.string.loss_date_inq_msg);
                                }
                            } else {

                                errorMessageView.setText(R.string.loss_place_inq_msg);
                                lossPlaceField.requestFocus();
                            }
                        } else {

                            errorMessageView.setText(R.string.stop_reason_inq_msg);
                        }
                    } else {

                        errorMessageView.setText(R.string.card_type_inq_msg);
                    }
                } else {

                    errorMessageView.setText(R.string.password_msg);
                    cardNumberField.requestFocus();
                }

            }
        });

        clearButton = (IButton) rootView.findViewById(R.id.clearBtn);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing relaunches the host activity with its own intent and finishes the
                // current one, so every field and spinner returns to its initial state at once.
                startActivity(getActivity().getIntent());
                getActivity().finish();
            }
        });

        return rootView;
    }

    /**
     * Runs changePassword off the main thread behind a progress dialog, then hands the result to
     * showResult on the main thread.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, JSONMessageDT> {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled by the user; it is dismissed in onCancelled or in
            // showResult.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected JSONMessageDT doInBackground(Void... params) {
            return changePassword(params);
        }

        /**
         * Fills a UserInformationDT with the session language and client ID and password type "1".
         * It maps the card number field to password, newPasswordField to new password, and the
         * loss place field to verify new password. Exceptions are printed, and the JSONMessageDT
         * created at the start is returned either way.
         */
        protected JSONMessageDT changePassword(Void... params) {
            JSONMessageDT jsonMessageDT = new JSONMessageDT();
            try {

                sessionManager = new SessionManager(getActivity().getApplicationContext());
                sessionDetails = sessionManager.getSessionDetails();

                sessionManager = new SessionManager(getActivity().getApplicationContext());
                sessionDetails = sessionManager.getSessionDetails();

                UserInformationDT userInformationDT = new UserInformationDT();
                userInformationDT.setLang(sessionDetails.get("language"));
                userInformationDT.setClientId(sessionDetails.get("clientID"));
                userInformationDT.setFunctionName("");
                userInformationDT.setPasswordType("1");
                userInformationDT.setPassword(cardNumberField.getText().toString());
                userInformationDT.setNewPassword(newPasswordField.getText().toString());
                userInformationDT.setVerifyNewPassword(lossPlaceField.getText().toString());

                new SoapConnections(getActivity());

                // The error code and message of jsonMessageDT are passed to
                // LogoutService.kickedOut.
                LogoutService.kickedOut(getActivity(), jsonMessageDT.getErrorCode(), jsonMessageDT.getErrorMessage());

            } catch (Exception e) {

                e.printStackTrace();
            }
            return jsonMessageDT;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            progressDialog.dismiss();
        }

        @Override
        protected void onPostExecute(JSONMessageDT result) {
            showResult(result);
        }

        /**
         * ChangePasswordConf is opened only while the progress dialog is still showing. The dialog
         * is then dismissed and the three text fields are cleared in every case.
         */
        protected void showResult(JSONMessageDT result) {
            super.onPostExecute(result);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                Intent myIntent = new Intent(getActivity().getApplicationContext(), ChangePasswordConf.class);
                myIntent.putExtra("errorCode", result.getErrorCode());
                myIntent.putExtra("errorMsg", result.getErrorMessage());
                startActivity(myIntent);
            }
            progressDialog.dismiss();

            cardNumberField.setText("");
            newPasswordField.setText("");
            lossPlaceField.setText("");
        }
    }
}
