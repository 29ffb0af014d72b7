/*
 * Converts an amount typed on an on-screen keypad from one currency to another, using a rate
 * fetched from a web service for the chosen pair. The currency list comes from the local database,
 * and its first two entries form the initial pair. Picking a currency from a dialog or tapping
 * flip updates the flag, label and code of a side, then requests a new rate through getDataHome.
 * Each keypad tap edits the amount field through keyboard and then recomputes the result through
 * toAmountValue, which multiplies by the last accepted rate. The rate, positions and codes are
 * shared fields written by the click handlers and read by the asynchronous response callback.
 */
package com.bratavik.mobile.main;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.MyLocale;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.database.ReadFromDB;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.IEditText;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.CurrencyCalcRespDT;
import com.bratavik.ws.datatransfer.CurrencyDT;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the selected pair twice: as list positions, used by flip and the picker dialog, and as
 * currency codes, sent in each rate request. The handlers keep the two in step.
 */
public class ExchangeCalculator extends Fragment {

    private View rootView;
    private ImageView fromImageFlag;
    private ImageView toImageFlag;
    private IEditText fromAmountET;
    private ITextView toAmount;
    private ImageView flipImageView;
    private String fromCurrencyCode;
    private String toCurrencyCode;
    /**
     * Index into arrayListFromExchangeRate of the source currency; it starts at 0 to match the
     * entry shown first in onCreateView.
     */
    private int fromPosition = 0;
    /**
     * Index of the target currency; it starts at 1 to match the second entry shown in
     * onCreateView.
     */
    private int toPosition = 1;
    /**
     * Last rate accepted from the service; it stays null until a successful response, and while it
     * is null toAmountValue writes no result.
     */
    BigDecimal exchangeRate;
    private MyListAdapterExchangeCalculator adapter;
    private Animation animRotate;
    ITextView exchangeRateTV;
    private ViewGroup container;
    private LayoutInflater inflater;
    private ITextView fromCurrencyAltCode, toCurrencyAltCode;
    /**
     * Currencies read once from the database in onCreateView; both position fields index into this
     * list.
     */
    private List<CurrencyDT> arrayListFromExchangeRate;

    /**
     * Error code from the latest response body; the rate is applied only when it is "0".
     */
    String errorCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.container = container;
        rootView = inflater.inflate(R.layout.exchange_caculator_activity, container, false);
        this.inflater = inflater;
        //======================================== amount ==================================================================
        fromAmountET = rootView.findViewById(R.id.amount);
        toAmount = rootView.findViewById(R.id.toAmount);
        //========================================from currency flag============================================================
        fromImageFlag = rootView.findViewById(R.id.fromImageFlag);
        fromCurrencyAltCode = rootView.findViewById(R.id.fromCurrencyCode);
        //========================================to currency flag==============================================================
        toImageFlag = rootView.findViewById(R.id.toImageFlag);
        toCurrencyAltCode = rootView.findViewById(R.id.toCurrencyCode);

        exchangeRateTV = rootView.findViewById(R.id.exhangeRateTV);
        flipImageView = rootView.findViewById(R.id.flipImageView);

        Point size = new Point();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getSize(size);

        final IButton zeroBtn = rootView.findViewById(R.id.keyboard_0);
        final IButton oneBtn = rootView.findViewById(R.id.keyboard_1);
        final IButton twoBtn = rootView.findViewById(R.id.keyboard_2);
        final IButton threeBtn = rootView.findViewById(R.id.keyboard_3);
        final IButton fourBtn = rootView.findViewById(R.id.keyboard_4);
        final IButton fiveBtn = rootView.findViewById(R.id.keyboard_5);
        final IButton sixBtn = rootView.findViewById(R.id.keyboard_6);
        final IButton sevenBtn = rootView.findViewById(R.id.keyboard_7);
        final IButton eightBtn = rootView.findViewById(R.id.keyboard_8);
        final IButton nineBtn = rootView.findViewById(R.id.keyboard_9);
        final IButton delBtn = rootView.findViewById(R.id.keyboard_backspace);
        final IButton doteBtn = rootView.findViewById(R.id.keyboard_dote);


        // Loaded once and replayed on the flip icon each time the pair is swapped.
        animRotate = AnimationUtils.loadAnimation(rootView.getContext(), R.anim.roatate_180);
        // Create keyboard
        zeroBtn.setOnClickListener(v -> {

            // Each digit button appends its digit through keyboard and then recomputes the
            // converted amount at once.
            keyboard(v.getId());
            toAmountValue();
        });

        oneBtn.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });

        twoBtn.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });

        threeBtn.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });

        fourBtn.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });

        fiveBtn.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });

        sixBtn.setOnClickListener(v -> {

            keyboard(v.getId());
            toAmountValue();
        });

        sevenBtn.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });

        eightBtn.setOnClickListener(v -> {

            keyboard(v.getId());
            toAmountValue();
        });

        nineBtn.setOnClickListener(v -> {
            keyboard(v.getId());
            toAmountValue();
        });

        doteBtn.setOnClickListener(v -> {
            // A dot is accepted only when the amount is non-empty and has no dot yet, so the text
            // stays parseable by BigDecimal in toAmountValue; e.g. "12" becomes "12." and a second
            // dot tap is ignored.
            if (!Objects.requireNonNull(fromAmountET.getText()).toString().contains(".") && fromAmountET.getText().length() > 0) {
                keyboard(v.getId());
                toAmountValue();
            }


        });

        // Picks the backspace icon resource by API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_backspace, 0, 0);
        } else
            delBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_backspace_old, 0, 0);

        delBtn.setOnClickListener(v -> {
            keyboard(v.getId());
            // When the last character is deleted the field is empty, and toAmountValue would leave
            // the old result on screen, so the result is reset here instead.
            if (Objects.requireNonNull(fromAmountET.getText()).length() > 0)
                toAmountValue();
            else {
                toAmount.setText("0.0");
            }


        });

        //**************************** from currency code ******************************
        arrayListFromExchangeRate = ReadFromDB.getExchangeRate();
        // Starts from an empty CurrencyDT so that an empty list leaves the source side with null
        // codes instead of failing on get(0).
        CurrencyDT exchang = new CurrencyDT();
        if (arrayListFromExchangeRate.size() > 0) {
            exchang = arrayListFromExchangeRate.get(0);
        }

        // A flag drawable is looked up by the lowercased alternate code only when that code is not
        // purely numeric; e.g. "USD" resolves the resource named "usd", while "12" or "3.5" leaves
        // the image unchanged.
        if (exchang.getAltCurCode() != null && !exchang.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
            fromImageFlag.setImageResource(getResources().getIdentifier(exchang.getAltCurCode().toLowerCase(), "drawable", rootView.getContext().getPackageName()));
        }
        // In right-to-left locales the description is shown instead of the alternate code; the
        // same rule is repeated wherever a currency is drawn.
        if (MyLocale.isRTL(Locale.getDefault())) {
            fromCurrencyAltCode.setText(exchang.getDescription());
        } else {
            fromCurrencyAltCode.setText(exchang.getAltCurCode());

        }
        // The currency code, not the shown label, is what getDataHome sends.
        fromCurrencyCode = exchang.getCurCode();
        LinearLayout fromCurrencyLay = rootView.findViewById(R.id.fromCurrencyLay);
        fromCurrencyLay.setOnClickListener(view -> showDialog(0, "From"));

        //***************************** to currency code   ********************************
        CurrencyDT exTo = new CurrencyDT();
        if (arrayListFromExchangeRate != null)
            if (arrayListFromExchangeRate.size() > 1) {
                exTo = arrayListFromExchangeRate.get(1);
            }

        if (exTo.getAltCurCode() != null && !exTo.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
            toImageFlag.setImageResource(getResources().getIdentifier(exTo.getAltCurCode().toLowerCase(), "drawable", rootView.getContext().getPackageName()));
        }
        if (MyLocale.isRTL(Locale.getDefault())) {

            toCurrencyAltCode.setText(exTo.getDescription());
        } else {
            toCurrencyAltCode.setText(exTo.getAltCurCode());

        }
        toCurrencyCode = exTo.getCurCode();
        LinearLayout toCurrencyLay = rootView.findViewById(R.id.toCurrencyLay);
        toCurrencyLay.setOnClickListener(view -> {
            showDialog(1, "To");
        });
        //*****  change to currency and from currency when click flip image  ***********************************************
        LinearLayout flipLayout = rootView.findViewById(R.id.FlipLayout);
        flipLayout.setOnClickListener(view -> {
            // Flipping needs at least two currencies, since it reads the entries at both stored
            // positions.
            if (arrayListFromExchangeRate.size() < 2)
                return;
            // The entry at toPosition becomes the new source and the one at fromPosition the new
            // target, before the positions themselves are swapped below.
            CurrencyDT fromExchang = arrayListFromExchangeRate.get(toPosition);
            if (fromExchang.getAltCurCode() != null && !fromExchang.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                fromImageFlag.setImageResource(getResources().getIdentifier(fromExchang.getAltCurCode().toLowerCase(), "drawable", view.getContext().getPackageName()));
            }
            if (MyLocale.isRTL(Locale.getDefault())) {

                fromCurrencyAltCode.setText(fromExchang.getDescription());
            } else {
                fromCurrencyAltCode.setText(fromExchang.getAltCurCode());

            }
            fromCurrencyCode = fromExchang.getCurCode();

            CurrencyDT toExchang = arrayListFromExchangeRate.get(fromPosition);
            if (toExchang.getAltCurCode() != null && !toExchang.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                toImageFlag.setImageResource(getResources().getIdentifier(toExchang.getAltCurCode().toLowerCase(), "drawable", view.getContext().getPackageName()));

            }
            if (MyLocale.isRTL(Locale.getDefault())) {
                toCurrencyAltCode.setText(toExchang.getDescription());
            } else {
                toCurrencyAltCode.setText(toExchang.getAltCurCode());

            }
            toCurrencyCode = toExchang.getCurCode();
            // The positions are swapped only after both sides are redrawn, so the reads above
            // still see the old indices; e.g. 0 and 1 become 1 and 0.
            int tempFromPosition = fromPosition;
            int tempToPosition = toPosition;
            toPosition = tempFromPosition;
            fromPosition = tempToPosition;
            // The rate for the reversed pair is requested anew rather than derived from the old
            // rate.
            getDataHome();
            flipImageView.startAnimation(animRotate);

        });
        // Fetches the rate for the initial pair so that the first keypad entry can be converted.
        getDataHome();

        return rootView;
    }

    /**
     * Requests the rate for the current codes asynchronously, showing a cancelable progress dialog
     * until a callback runs. The request carries a language flag chosen by layout direction plus
     * the source and target codes.
     */
    private void getDataHome() {

        final ProgressDialog loading = new ProgressDialog(getActivity());
        loading.setCancelable(true);
        loading.setMessage(Objects.requireNonNull(getActivity()).getResources().getString(R.string.loading));
        loading.show();
        CurrencyDT currencyDT = new CurrencyDT();
        currencyDT.setLanguage(MyLocale.isRTL(Locale.getDefault())? "2" : "1");
        currencyDT.setFromCurrency(fromCurrencyCode);
        currencyDT.setToCurrency(toCurrencyCode);
        // The codes sent are captured so the response can be matched against the selection when it
        // arrives; if a currency was changed meanwhile, the stale rate is dropped.
        final String requestFromCode = fromCurrencyCode;
        final String requestToCode = toCurrencyCode;


        // enqueue runs the call in the background and delivers onResponse or onFailure afterwards.
        Call<CurrencyCalcRespDT> call = MyRetrofit.getInstance().create(getActivity()).exchangeCalculatorNew(currencyDT);

        call.enqueue(new Callback<CurrencyCalcRespDT>() {
            @Override
            public void onFailure(Call<CurrencyCalcRespDT> call, Throwable t) {

                // On failure any earlier rate stays in use; only a log entry is written.
                if (loading.isShowing())
                    loading.dismiss();
                Log.e("o nFailure...", "getMessage:" + t.getMessage());
            }

            @Override
            public void onResponse(Call<CurrencyCalcRespDT> call, Response<CurrencyCalcRespDT> response) {

                try {
                    // An empty body ends handling with the previous rate and result unchanged.
                    if (response.body() == null) {
                        loading.dismiss();
                        return;
                    }

                    if (response.body().getErrorCode() != null) {
                        errorCode = response.body().getErrorCode();
                        // The rate is taken only when the error code is "0", the rate text is
                        // non-empty, and both codes still equal the ones sent.
                        if (errorCode.equalsIgnoreCase("0") && response.body().getRate() != null
                                && !response.body().getRate().equals("")
                                && Objects.equals(requestFromCode, fromCurrencyCode)
                                && Objects.equals(requestToCode, toCurrencyCode)) {
                            // Grouping commas and surrounding spaces are removed before parsing;
                            // e.g. " 1,234.50 " becomes 1234.50. A non-numeric rate throws and is
                            // handled by the catch below.
                            exchangeRate = new BigDecimal(response.body().getRate().trim().replaceAll(",", ""));

                            exchangeRateTV.setText(String.valueOf(exchangeRate));
                        }
                    }
                    // Runs even when the rate was rejected, so the result is recomputed with
                    // whatever rate is current.
                    toAmountValue();

                    if (loading.isShowing())
                        loading.dismiss();

                } catch (Exception e) {
                    // Any parse or view error is printed, and the dialog is closed.
                    e.printStackTrace();
                    if (loading.isShowing())
                        loading.dismiss();
                }
            }


        });
    }

    /**
     * Maps a keypad button id to one edit of the amount field; it does no validation itself, so
     * callers such as the dot listener filter first.
     */
    private void keyboard(int buttonId) {
        if (buttonId == R.id.keyboard_0) {
            fromAmountET.append("0");
        } else if (buttonId == R.id.keyboard_1) {
            fromAmountET.append("1");
        } else if (buttonId == R.id.keyboard_2) {
            fromAmountET.append("2");
        } else if (buttonId == R.id.keyboard_3) {
            fromAmountET.append("3");
        } else if (buttonId == R.id.keyboard_4) {
            fromAmountET.append("4");
        } else if (buttonId == R.id.keyboard_5) {

            fromAmountET.append("5");
        } else if (buttonId == R.id.keyboard_6) {
            fromAmountET.append("6");
        } else if (buttonId == R.id.keyboard_7) {
            fromAmountET.append("7");
        } else if (buttonId == R.id.keyboard_8) {

            fromAmountET.append("8");
        } else if (buttonId == R.id.keyboard_9) {
            fromAmountET.append("9");
        } else if (buttonId == R.id.keyboard_backspace) {
            // Backspace rebuilds the text without its last character; on empty text it does
            // nothing.
            String input = Objects.requireNonNull(fromAmountET.getText()).toString();
            if (input.length() > 0) {
                StringBuilder sb = new StringBuilder(input);
                sb.deleteCharAt(input.length() - 1);
                String fullString = sb.toString();
                fromAmountET.setText(fullString);
            }
        } else if (buttonId == R.id.keyboard_dote) {
            fromAmountET.append(".");
        }


    }

    /**
     * Shows a single-choice list of all currencies; position is the item checked at first, and
     * fromTo, "From" or "To", picks which side the choice updates.
     */
    private void showDialog(int position, String fromTo) {

        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext());
        View view = inflater.inflate(R.layout.list, container, false);
        // For left-to-right locales the app locale is switched through MyLocale.setLocaleEn before
        // the title and button strings are read.
        if (!MyLocale.isRTL(Locale.getDefault())) {
            MyLocale.setLocaleEn(getActivity());

        }
        builder.setTitle(getResources().getString(R.string.Page_title_currencies));
        builder.setNegativeButton(getResources().getString(R.string.cancel), (dialog, which) -> dialog.cancel());
        ListView listView = view.findViewById(R.id.listV);
        // The adapter is built with the current position of the side being edited.
        if (fromTo.equalsIgnoreCase("From"))
            adapter = new MyListAdapterExchangeCalculator(Objects.requireNonNull(getActivity()), arrayListFromExchangeRate, fromPosition);
        if (fromTo.equalsIgnoreCase("To"))
            adapter = new MyListAdapterExchangeCalculator(Objects.requireNonNull(getActivity()), arrayListFromExchangeRate, toPosition);

        listView.setAdapter(adapter);
        // On a choice the tapped index becomes that side's position, the side is redrawn as in
        // onCreateView, its code is updated and a new rate is requested; the dialog then closes.
        builder.setSingleChoiceItems(adapter, position, (dialog, which) -> {

            if (fromTo.equalsIgnoreCase("From")) {
                fromPosition = which;
                CurrencyDT tempDt = arrayListFromExchangeRate.get(fromPosition);
                if (tempDt.getAltCurCode() != null && !tempDt.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                    fromImageFlag.setImageResource(getResources().getIdentifier(tempDt.getAltCurCode().toLowerCase(), "drawable", rootView.getContext().getPackageName()));
                }
                if (MyLocale.isRTL(Locale.getDefault())) {
                    fromCurrencyAltCode.setText(tempDt.getDescription());
                } else {
                    fromCurrencyAltCode.setText(tempDt.getAltCurCode());

                }
                fromCurrencyCode = tempDt.getCurCode();
                getDataHome();
            }
            if (fromTo.equalsIgnoreCase("To")) {
                toPosition = which;
                CurrencyDT tempDt = arrayListFromExchangeRate.get(toPosition);
                if (tempDt.getAltCurCode() != null && !tempDt.getAltCurCode().trim().matches("-?\\d+(\\.\\d+)?")) {
                    toImageFlag.setImageResource(getResources().getIdentifier(tempDt.getAltCurCode().toLowerCase(), "drawable", rootView.getContext().getPackageName()));
                }
                if (MyLocale.isRTL(Locale.getDefault())) {
                    toCurrencyAltCode.setText(tempDt.getDescription());
                } else {
                    toCurrencyAltCode.setText(tempDt.getAltCurCode());

                }
                toCurrencyCode = tempDt.getCurCode();
                getDataHome();
            }


            dialog.cancel();
        });
        builder.show();

    }


    /**
     * An empty field counts as zero, and a result is written only when a rate is known and the
     * amount is above zero; otherwise the shown result stays as it was.
     */
    final void toAmountValue() {
        BigDecimal fromAmount = new BigDecimal(0);
        if (Objects.requireNonNull(fromAmountET.getText()).length() > 0) {
            fromAmount = new BigDecimal(fromAmountET.getText().toString());
        }
        if (exchangeRate != null && fromAmount.compareTo(BigDecimal.ZERO) > 0) {
            BigDecimal toAmountV = fromAmount.multiply(exchangeRate);
            // Rounds away from zero to two decimals; e.g. 1.1 × 0.123 = 0.1353 becomes 0.14, and
            // 12.5 × 3.2 gives 40.00.
            toAmountV = toAmountV.setScale(2, BigDecimal.ROUND_UP);
            toAmount.setText(String.valueOf(toAmountV));
        }
    }
}
