/*
 * Backs a list of loans, each row showing the ledger description, the trimmed amount, the
 * reference key and the loan description, with null values shown as empty text. It also drives a
 * clip-level animation: a Runnable posted on a Handler repeatedly calls doTheUpAnimation, which
 * raises a ClipDrawable's level in fixed steps and, once the level passes the given range, writes
 * settled over total installments into the textV3 view of the row last bound. getView and the
 * animation share currentView and currentLoan, so the animation reports on whichever row getView
 * handled most recently.
 */
package com.bratavik.mobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bratavik.mib.R;
import com.bratavik.ws.datatransfer.loan.LoanDT;

import java.util.List;

public class MyLoanInquiryListAdapter extends BaseAdapter {
    private final Activity activity;
    private final List data;
    private LayoutInflater inflater = null;

    public MyLoanInquiryListAdapter(Activity activity, List data) {
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Set by getView to the loan of the row being bound; read when the animation ends to show its
     * installment counts.
     */
    LoanDT currentLoan = null;
    private Context ctx;
    private ClipDrawable mImageDrawable;

    /**
     * Current clip level; it starts at 0 and grows by LEVEL_DIFF on each animation step.
     */
    private int mLevel = 0;
    /**
     * Range the Runnable passes to doTheUpAnimation; with the value 1 the first step already takes
     * mLevel from 0 to 100, past 1, so the animation ends after one step.
     */
    int toLevel = 1;

    /***
     * Raises the clip level step by step until it passes range, then shows
     * the settled and total installments of the current loan.
     **/
    public void doTheUpAnimation(final int range) {
        // Each call adds 100 to the level and applies it, then repeats after DELAY ms while the
        // level is still at or below range, e.g. range 5000 takes 51 calls and stops at level
        // 5100.
        mLevel += LEVEL_DIFF;
        mImageDrawable.setLevel(mLevel);

        if (mLevel <= range) {
            mUpHandler.postDelayed(animateUpImage, DELAY);
        } else {
            // Removing pending callbacks keeps any queued step from running after the final text
            // is written.
            mUpHandler.removeCallbacks(animateUpImage);
            TextView myTxtV = (TextView) currentView.findViewById(R.id.textV3);
            myTxtV.setText(currentLoan.getNumberOfSettledIns() + " / " + currentLoan.getNumberOfInstallment());
        }
    }

    public static final int MAX_LEVEL = 10000;
    /**
     * One hundredth of the full level: 10000 / 100 = 100 per step.
     */
    private static final int LEVEL_DIFF = MAX_LEVEL / 100;
    /**
     * Milliseconds between animation steps.
     */
    private static final int DELAY = 100;

    /**
     * Created with the no-argument constructor, so its callbacks run on the looper of the thread
     * that constructs the adapter.
     */
    private Handler mUpHandler = new Handler();

    /**
     * Each run calls doTheUpAnimation with toLevel as the range.
     */
    private Runnable animateUpImage = new UpAnimationRunnable(this);

    /**
     * Row view last returned by getView; the end of the animation writes into its textV3.
     */
    View currentView;

    /**
     * Reports one row for an empty list so the no-data message shows, otherwise one row per loan.
     */
    public int getCount() {
        if (data.size() <= 0) {
            return 1;
        } else {
            return data.size();
        }
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        if (convertView == null) {
            vi = inflater.inflate(R.layout.loan_inquiry_list, null);
            holder = new ViewHolder();

            holder.ledgerDescText = (TextView) vi.findViewById(R.id.textV1);
            holder.amountText = (TextView) vi.findViewById(R.id.textV2);
            holder.refKeyText = (TextView) vi.findViewById(R.id.textV3);
            holder.descriptionText = (TextView) vi.findViewById(R.id.textV4);

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // Recorded for every row bound, including the no-data row.
        currentView = vi;
        if (data.size() <= 0) {

            holder.ledgerDescText.setText(activity.getResources().getString(
                    R.string.noDataFound));
        } else {
            currentLoan = null;

            currentLoan = (LoanDT) data.get(position);

            holder.ledgerDescText.setText(currentLoan.getLoanLedgerDesc());
            // The amount is trimmed before display; a null amount, reference key or description
            // shows as empty text.
            holder.amountText.setText(currentLoan.getAmount() != null ? currentLoan.getAmount().trim() : "");
            holder.refKeyText.setText(currentLoan.getRefKey() != null ? currentLoan.getRefKey() : "");
            holder.descriptionText.setText(currentLoan.getLoanDescription() != null ? currentLoan.getLoanDescription() : "");
        }


        return vi;
    }

    /**
     * Static, so it captures no outer instance implicitly; the adapter is passed in and kept as a
     * field.
     */
    static class UpAnimationRunnable implements Runnable {
        final MyLoanInquiryListAdapter adapter;
        UpAnimationRunnable(MyLoanInquiryListAdapter adapter) { this.adapter = adapter; }
        public void run() {
                adapter.doTheUpAnimation(adapter.toLevel);
            }
    }

    public static class ViewHolder {
    	TextView ledgerDescText;
    	TextView amountText;
    	TextView refKeyText;
    	TextView descriptionText;
    }
}
