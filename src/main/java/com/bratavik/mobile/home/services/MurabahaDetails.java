/*
 * Shows the details of one murabaha record that arrives in the launching intent under the key
 * "DT". On creation it starts a background task that builds a request from session values and that
 * record, calls the SOAP service and fills eleven text fields from the response, while a
 * non-cancelable progress dialog stays up. Meanwhile a Handler fills a clip-drawable image step by
 * step until its level passes toLevel, then shows a fixed label. The task writes sessionManager
 * and sessionDetails on the activity from its worker thread, and setListData relies on onCreate
 * having already looked up the views.
 */
package com.bratavik.mobile.home.services;

import android.app.ProgressDialog;
import android.graphics.drawable.ClipDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.LogoutService;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.common.SoapConnections;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDetailsRespDT;
import com.bratavik.ws.datatransfer.murabaha.MurabahaReqDT;

import java.util.HashMap;

public class MurabahaDetails extends TemplateMng {

  public MurabahaDetails() {
    super(R.layout.murabaha_details, R.string.Page_title_murabaha);
  }

  ITextView refKeyTxt;
  ITextView accountNumberTxt;
  ITextView statusTxt;
  ITextView currencyTxt;
  ITextView financingAmountTxt;
  ITextView murabahaAmountTxt;
  ITextView murabahaBalanceTxt;
  ITextView pastDueAmountTxt;
  ITextView noOfInstallmentTxt;
  ITextView noOfSetInstallmentTxt;
  ITextView noOfUnsettleInstallmentTxt;

  private ClipDrawable mImageDrawable;

  /**
   * Current clip level. ClipDrawable levels run from 0 (nothing shown) to MAX_LEVEL (whole image).
   */
  private int mLevel = 0;

  public final static int MAX_LEVEL = 10000;
  /**
   * Each step adds 100. With toLevel 6666 the steps reach 6600 and keep going, and the 67th step
   * reaches 6700 and stops, so the animation takes about 66 delays of 30 ms, roughly two seconds.
   */
  public final static int LEVEL_DIFF = 100;
  public final static int DELAY = 30; // milliseconds between animation steps

  private Handler mUpHandler = new Handler();

  /**
   * Holds the activity and, on each run, calls doTheUpAnimation with the current toLevel.
   */
  private Runnable animateUpImage = new UpAnimationRunnable(this);
  
  /**
   * Target level; onCreate sets it before the first post.
   */
  int toLevel = 0;

  /**
   * Raises the level before comparing, so the last level drawn overshoots toLevel by up to
   * LEVEL_DIFF. Each call re-posts itself until the level exceeds toLevel.
   */
  final void doTheUpAnimation(int toLevel) {
    mLevel += LEVEL_DIFF;
    mImageDrawable.setLevel(mLevel);

    if (mLevel <= toLevel) {
      mUpHandler.postDelayed(animateUpImage, DELAY);
    } else {
      // Drops any pending post of the runnable so no further step runs.
      mUpHandler.removeCallbacks(animateUpImage);
      
      TextView percent = (TextView) findViewById(R.id.etPercent);
      percent.setText("4 / 6");
    }
  }

  SessionManager sessionManager;
  HashMap<String, String> sessionDetails;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // execute() runs onPreExecute at once, but onPostExecute is posted to the main thread. It
    // therefore runs after onCreate returns and the views below have been found.
    BackgroundAsyncTask backgroundAsyncTask = new BackgroundAsyncTask(this);
    backgroundAsyncTask.execute();

    refKeyTxt = (ITextView) findViewById(R.id.refKeyTxt);
    accountNumberTxt = (ITextView) findViewById(R.id.accountNumberTxt);
    statusTxt = (ITextView) findViewById(R.id.statusTxt);
    currencyTxt = (ITextView) findViewById(R.id.currencyTxtView);
    financingAmountTxt = (ITextView) findViewById(R.id.financingAmountTxt);
    murabahaAmountTxt = (ITextView) findViewById(R.id.murabahaAmountTxt);
    murabahaBalanceTxt = (ITextView) findViewById(R.id.murabahaBalanceTxtView);
    pastDueAmountTxt = (ITextView) findViewById(R.id.pastDueAmountTxtView);
    noOfInstallmentTxt = (ITextView) findViewById(R.id.noOfInstallmentTxt);
    noOfSetInstallmentTxt = (ITextView) findViewById(R.id.noOfSetInstallmentTxt);
    noOfUnsettleInstallmentTxt = (ITextView) findViewById(R.id.noOfUnsettleInstallmentTxt);

    ImageView mImage = (ImageView) findViewById(R.id.imageView1);
    mImageDrawable = (ClipDrawable) mImage.getDrawable();
    mImageDrawable.setLevel(0);
    
    // 6666 is about two thirds of MAX_LEVEL.
    toLevel = 6666;
    // Posts the first step to the main thread, so the first level change happens after onCreate.
    mUpHandler.post(animateUpImage);
  }

  /**
   * Copies each response getter straight into its view on the UI thread. It needs the fields found
   * in onCreate.
   */
  public void setListData(MurabahaDetailsRespDT resp) {
    refKeyTxt.setText(resp.getRefKey());
    accountNumberTxt.setText(resp.getAccounttNo());
    statusTxt.setText(resp.getStatus());
    currencyTxt.setText(resp.getCurrency());
    financingAmountTxt.setText(resp.getFinancingAmount());
    murabahaAmountTxt.setText(resp.getMurabahaAmount());
    murabahaBalanceTxt.setText(resp.getMurabahaBalance());
    pastDueAmountTxt.setText(resp.getPastDaueAmount());
    noOfInstallmentTxt.setText(resp.getNoOfInstallment());
    noOfSetInstallmentTxt.setText(resp.getNoOfSetInstallment());
    noOfUnsettleInstallmentTxt.setText(resp.getNoOfUnsettleInstallment());
  }

  static class UpAnimationRunnable implements Runnable {

    final MurabahaDetails details;

    UpAnimationRunnable(final MurabahaDetails details) {
      this.details = details;
    }

    @Override
    public void run() {
      details.doTheUpAnimation(details.toLevel);
    }

  }

  public static class BackgroundAsyncTask extends AsyncTask<Void, Void, MurabahaDetailsRespDT> {

    final MurabahaDetails details;
    private ProgressDialog progressDialog;

    public BackgroundAsyncTask(final MurabahaDetails details) {
      this.details = details;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // Uses the activity as the dialog context. Because the dialog is not cancelable, it stays
      // until displayResult dismisses it.
      progressDialog = new ProgressDialog(this.details);
      progressDialog.setMessage(this.details.getResources().getString(R.string.loading));
      progressDialog.setCancelable(false);
      progressDialog.show();
    }

    /**
     * Runs on the worker thread via doInBackground. It starts from an empty response, so a failure
     * returns a blank object rather than null. If the "DT" extra is missing, dt is null, and the
     * exception at setRefCode is caught and leads to kickedOut(details).
     */
    protected MurabahaDetailsRespDT fetchMurabahaDetails(Void... urls) {
      MurabahaDT dt = (MurabahaDT) details.getIntent().getSerializableExtra("DT");
      MurabahaDetailsRespDT respDT = new MurabahaDetailsRespDT();
      try {
        details.sessionManager = new SessionManager(details.getApplicationContext());
        details.sessionDetails = details.sessionManager.getSessionDetails();
        MurabahaReqDT reqDT = new MurabahaReqDT();
        reqDT.setLang(details.sessionDetails.get("language"));
        reqDT.setClientId(details.sessionDetails.get("clientID"));
        reqDT.setCustomerNo(details.sessionDetails.get("customerNumber"));
        reqDT.setRefCode(dt.getRefKey());
        reqDT.setBranchCode(dt.getBranchCode());
        SoapConnections conn = new SoapConnections(details);
        respDT = conn.getMurabahaDetails(reqDT, "murabaha/getMurabahaDetails");
        // Passes the error code and message to LogoutService after every completed call, whether
        // or not it failed.
        LogoutService.kickedOut(details, respDT.getErrorCode(), respDT.getErrorMessage());
      } catch (Exception e) {
        e.printStackTrace();
        LogoutService.kickedOut(details);
      }
      return respDT;
    }

    /**
     * Runs on the UI thread. It fills the views only for a non-null response and always dismisses
     * the dialog.
     */
    protected void displayResult(MurabahaDetailsRespDT respDT) {
      super.onPostExecute(respDT);
      details.getResources();
      if (respDT != null)
        details.setListData(respDT);
      progressDialog.dismiss();
    }

    @Override
    protected MurabahaDetailsRespDT doInBackground(Void... params) {
      return fetchMurabahaDetails(params);
    }

    @Override
    protected void onPostExecute(MurabahaDetailsRespDT respDT) {
      displayResult(respDT);
    }
  }
}
