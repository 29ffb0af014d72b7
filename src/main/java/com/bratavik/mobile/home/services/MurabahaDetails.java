package com.bratavik.mobile.home.services;

import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.SessionManager;
import com.bratavik.mobile.design.TemplateMng;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.murabaha.MurabahaDetailsRespDT;

import java.util.HashMap;

/**
 * Screen for one murabaha's details. A background task loads the data, and a clip-drawable
 * progress bar animates upward when the screen opens.
 */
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
   * Current ClipDrawable level. ClipDrawable levels run from 0 (nothing shown) to 10000 (fully
   * shown).
   */
  private int mLevel = 0;

  public final static int MAX_LEVEL = 10000;
  public final static int LEVEL_DIFF = 100;
  public final static int DELAY = 30; // milliseconds between animation steps

  private Handler mUpHandler = new Handler();

  private Runnable animateUpImage = new MurabahaDetails$1(this);
  
  int toLevel = 0;

  /**
   * One animation step: raise the level by LEVEL_DIFF and repost until it passes toLevel. With
   * toLevel 6666 it stops at 6700 after 67 steps, about 2 s at 30 ms apart.
   */
  final void doTheUpAnimation(int toLevel) {
    mLevel += LEVEL_DIFF;
    mImageDrawable.setLevel(mLevel);

    if (mLevel <= toLevel) {
      mUpHandler.postDelayed(animateUpImage, DELAY);
    } else {
      // Drops any step still queued so the label is set only once.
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
    
    // The task starts before the views are bound. onPostExecute is delivered on the main thread,
    // which cannot run it until onCreate returns.
    MurabahaDetails$BackgroundAsyncTask backgroundAsyncTask = new MurabahaDetails$BackgroundAsyncTask(this);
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
    
    // About two thirds of MAX_LEVEL.
    toLevel = 6666;
    mUpHandler.post(animateUpImage);
  }

  /**
   * Called on the main thread from the task's onPostExecute, so the views are bound by then.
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
}
