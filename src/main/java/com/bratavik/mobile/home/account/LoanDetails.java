/*
 * Shows the details of one loan passed in the launching intent under "DT". It requests the full
 * loan record from the server and fills 23 text views from the reply. It animates a clipped
 * progress image up to the share of settled installments, and it opens the installments screen for
 * the same loan. onCreate reads the loan, enqueues the request, then binds the views and buttons;
 * the reply arrives later through the callback, which writes into the view fields bound by then.
 * The animation state (target level, current level and the two counts) is set in onCreate and read
 * by a runnable reposted on a handler.
 */
package com.bratavik.mobile.home.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.CustomDialog;
import com.bratavik.mobile.common.MyRetrofit;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.loan.LoanDT;
import com.bratavik.ws.datatransfer.loan.LoanDetailsRespDT;
import com.bratavik.ws.datatransfer.loan.LoanReqDT;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanDetails extends TemplateMng {
    /**
     * Views filled from the server's reply; each field ending in L takes the getter ending
     * LoanAcnt and its partner ending in A takes the getter ending ArrAcnt for the same figure.
     */
    ITextView referenceKeyTV, accountNumberTV, loanStatusTV, loanAmountTV, loanInterestRateTV, interestAccAmountL,
            interestAccAmountA, commissionAccAmountL, commissionAccAmountA, currentBalanceL, currentBalanceA, vatBalanceL,
            vatBalanceA, commissionBalanceL, commissionBalanceA, totalSchedL, totalSchedA, totalAmountToBeSettledTV,
            numberOfSettledInstallmentsTV, numberOfArrearsInstallmentsTV, numberOfActiveInstallmentsTV,
            firstInstallmentDateTV, maturityDateTV;
    /**
     * The loan picked on the previous screen; its customer number, reference key and branch code
     * build the request, and the same object is handed on to the installments screen.
     */
    LoanDT loanDt;

    public LoanDetails() {
        super(R.layout.loan_inquiry_details, R.string.Page_title_loan_details);
    }

    /**
     * Shows a non-cancelable progress dialog, builds a request from the session language and
     * client id plus the loan's keys, passes it through authMethod for the retrieveLoanDetailsNew
     * operation and enqueues it; each path of the callback closes the dialog.
     */
    void loadLoanDetails() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.loading));
        dialog.show();
        SessionManager session = new SessionManager(this);
        HashMap<String, String> userDetails = session.getSessionDetails();
        SoapConnections mSoap = new SoapConnections(this);
        LoanReqDT soapReq = new LoanReqDT();
        soapReq.setLang(userDetails.get("language"));
        soapReq.setClientId(userDetails.get("clientID"));
        soapReq.setCustomerNo(loanDt.getCustNo());
        soapReq.setRefKey(loanDt.getRefKey());
        soapReq.setBranchCode(loanDt.getBranchCode());
        soapReq.setCustNo(loanDt.getCustNo());
        // The object returned here, not soapReq, is what the call below sends.
        LoanReqDT authReq = (LoanReqDT) mSoap.authMethod(soapReq, "loanInquiry/retrieveLoanDetailsNew", "");
        Call<LoanDetailsRespDT> call = MyRetrofit.getInstance().create(this).retrieveLoanDetailsNew(authReq);
        call.enqueue(new Callback<LoanDetailsRespDT>() {
            @Override
            public void onResponse(Call<LoanDetailsRespDT> call, Response<LoanDetailsRespDT> response) {
                try {
                    // Only error code "0" counts as success; any other code shows the server's
                    // error message, and a null body shows the connection error text instead.
                    if (response.body() != null && response.body().getErrorCode().equals("0")) {
                        referenceKeyTV.setText(response.body().getReferenceKey());
                        accountNumberTV.setText(response.body().getAccountNumber());
                        loanStatusTV.setText(response.body().getLoanStatus());
                        // Only this amount and the total to be settled are null-guarded and
                        // trimmed; every other field goes to setText as received.
                        loanAmountTV.setText(
                                response.body().getLoanAmount() == null ? "" : response.body().getLoanAmount().trim());
                        loanInterestRateTV.setText(response.body().getLoanInterestRate());
                        interestAccAmountL.setText(response.body().getInterestAccruedAmountLoanAcnt());
                        interestAccAmountA.setText(response.body().getInterestAccruedAmountArrAcnt());
                        commissionAccAmountL.setText(response.body().getCommissionAccruedAmountLoanAcnt());
                        commissionAccAmountA.setText(response.body().getCommissionAccruedAmountArrAcnt());
                        currentBalanceL.setText(response.body().getCurrentBalanceLoanAcnt());
                        currentBalanceA.setText(response.body().getCurrentBalanceArrAcnt());
                        vatBalanceL.setText(response.body().getVatBalanceLoanAcnt());
                        vatBalanceA.setText(response.body().getVatBalanceArrAcnt());
                        commissionBalanceL.setText(response.body().getCommissionBalanceLoanAcnt());
                        commissionBalanceA.setText(response.body().getCommissionBalanceArrAcnt());
                        totalSchedL.setText(response.body().getTotalScheduledInterestLoanAcnt());
                        totalSchedA.setText(response.body().getTotalScheduledInterestArrAcnt());
                        totalAmountToBeSettledTV.setText(response.body().getTotalAmountToBeSettled() != null
                                ? response.body().getTotalAmountToBeSettled().trim()
                                : "");
                        numberOfSettledInstallmentsTV.setText(response.body().getNumberOfSettledInstallments());
                        numberOfArrearsInstallmentsTV.setText(response.body().getNumberOfArrearsInstallments());
                        numberOfActiveInstallmentsTV.setText(response.body().getNumberOfActiveInstallments());
                        firstInstallmentDateTV.setText(response.body().getFirstInstallmentDate());
                        maturityDateTV.setText(response.body().getMaturityDate());
                    } else {
                        dialog.dismiss();
                        CustomDialog.showDialogError(LoanDetails.this,
                                response.body() == null ? getResources().getString(R.string.connectionError)
                                        : response.body().getErrorMessage());
                    }
                    // Needed for the success path, which does not dismiss the dialog above.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception while filling the views is logged and the progress dialog is
                    // closed; the screen keeps whatever was set before it.
                    e.printStackTrace();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoanDetailsRespDT> call, Throwable t) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A network or conversion failure has no server message, so the generic error text
                // is shown.
                CustomDialog.showDialogError(LoanDetails.this, getString(R.string.generalError));
                Log.e("onFailure... ", "getMessage:" + t.getMessage());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadLoanDetails, which reads the loan's keys from this object.
        loanDt = (LoanDT) getIntent().getSerializableExtra("DT");
        // The request is only enqueued here; Retrofit on Android delivers the callback on the main
        // thread after onCreate returns, so the view fields assigned below are set by the time it
        // writes to them.
        loadLoanDetails();
        referenceKeyTV = findViewById(R.id.referenceKeyTV);
        accountNumberTV = findViewById(R.id.accountNumberTV);
        loanStatusTV = findViewById(R.id.loanStatusTV);
        loanAmountTV = findViewById(R.id.loanAmountTV);
        loanInterestRateTV = findViewById(R.id.loanInterestRateTV);
        interestAccAmountL = findViewById(R.id.interestAccAmountL);
        interestAccAmountA = findViewById(R.id.interestAccAmountA);
        commissionAccAmountL = findViewById(R.id.commissionAccAmountL);
        commissionAccAmountA = findViewById(R.id.commissionAccAmountA);
        currentBalanceL = findViewById(R.id.currentBalanceL);
        currentBalanceA = findViewById(R.id.currentBalanceA);
        vatBalanceL = findViewById(R.id.vatBalanceL);
        vatBalanceA = findViewById(R.id.vatBalanceA);
        commissionBalanceL = findViewById(R.id.commissionBalanceL);
        commissionBalanceA = findViewById(R.id.commissionBalanceA);
        totalSchedL = findViewById(R.id.totalSchedL);
        totalSchedA = findViewById(R.id.totalSchedA);
        totalAmountToBeSettledTV = findViewById(R.id.totalAmountToBeSettledTV);
        numberOfSettledInstallmentsTV = findViewById(R.id.numberOfSettledInstallmentsTV);
        numberOfArrearsInstallmentsTV = findViewById(R.id.numberOfArrearsInstallmentsTV);
        numberOfActiveInstallmentsTV = findViewById(R.id.numberOfActiveInstallmentsTV);
        firstInstallmentDateTV = findViewById(R.id.firstInstallmentDateTV);
        maturityDateTV = findViewById(R.id.maturityDateTV);
        IButton backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        IButton installmentsBtn = findViewById(R.id.installmentsBtn);
        installmentsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent main = new Intent(getApplicationContext(), LoanInstallments.class);
                Bundle bundle = new Bundle();
                // Forwards the loan under the same "DT" key this screen was given it with.
                bundle.putSerializable("DT", loanDt);
                main.putExtras(bundle);
                startActivity(main);
            }
        });
        // The image's drawable must be a ClipDrawable; level 0 hides it fully and MAX_LEVEL shows
        // all of it.
        mImageDrawable = (ClipDrawable) ((ImageView) findViewById(R.id.imageView1)).getDrawable();
        mImageDrawable.setLevel(0);

        // A missing count is read as 0, which skips the animation below.
        totalInstallments = Integer.parseInt(
                loanDt.getNumberOfInstallment() == null ? "0"
                        : loanDt.getNumberOfInstallment());
        settledInstallments = Integer.parseInt(
                loanDt.getNumberOfSettledIns() == null ? "0"
                        : loanDt.getNumberOfSettledIns());
        if (settledInstallments != 0 && totalInstallments != 0) {
            // Share of settled installments scaled to 0..MAX_LEVEL; for example, 3 of 12 gives 3 *
            // 10000 / 12 = 2500, a quarter of the image.
            int level = (settledInstallments * MAX_LEVEL) / totalInstallments;
            if (level <= MAX_LEVEL)
                toLevel = level; // a level above MAX_LEVEL leaves the previous target unchanged
            // The first step runs at once; later steps repost themselves with DELAY.
            mUpHandler.post(animateUpImage);
        }
    }

    // level to display to
    int toLevel = 0;
    // the current level displayed
    int mLevel = 0;
    // installment counts shown in the progress text
    int totalInstallments = 0, settledInstallments = 0;
    /**
     * Drawable of imageView1, assigned in onCreate before the runnable is first posted.
     */
    ClipDrawable mImageDrawable;
    // level to increase by on each call
    public static final int LEVEL_DIFF = 100;
    // time in milliseconds to wait between image level increases
    public static final int DELAY = 30;
    // highest level of a ClipDrawable
    public static final int MAX_LEVEL = 10000;
    /**
     * Created with the activity on the main thread, so posted runnables run there and may touch
     * views.
     */
    Handler mUpHandler = new Handler();
    /**
     * Each run raises mLevel by LEVEL_DIFF and reposts itself after DELAY while mLevel is still at
     * or below toLevel, so it stops one step past the target: for toLevel 2500 it stops at 2600
     * after 26 runs, about 0.75 s. If toLevel stayed 0, it runs once, to 100.
     */
    Runnable animateUpImage = new Runnable() {
        public void run() {

            // increase the current display level
            mLevel += LEVEL_DIFF;

            // Set the image to it's new level - i.e. display more of it
            mImageDrawable.setLevel(mLevel);

            // Check if we have reached the level to show up to
            if (mLevel <= toLevel) {

                // If not, call postDelayed (again) to schedule the
                // next increment of the image
                mUpHandler.postDelayed(animateUpImage, DELAY);
            } else {

                // Remove any Runnables that are currently
                // registered with this mUpHandler object that
                // are using this animateUpImage Runnable
                mUpHandler.removeCallbacks(animateUpImage);

                // The count text is set only when the animation ends, so it stays unset when
                // either count is 0.
                TextView etPercent = findViewById(R.id.etPercent);
                etPercent.setText(settledInstallments + " / " + totalInstallments);
            }
        }
    };

}
