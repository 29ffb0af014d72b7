/*
 * Adapter that draws ChequeBookFollowDT rows in one of two modes fixed at construction by
 * cancelFlag. Cancel rows use list_cheque_book_cancel with prefix "C" and a cancel button that
 * passes the row's item to the host activity's checkOTP. Follow-up rows use list_cheque_book with
 * prefix "F" and show status and request source. An empty list still yields one placeholder row
 * reading "no data found". Inflated rows keep a ViewHolder in their tag, so recycled views skip
 * the lookups.
 */
package com.bratavik.mobile.home.services.chequebook;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.IButton;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.chequebook.ChequeBookFollowDT;

import java.util.List;

public class MyListAdapterChequeBooks extends BaseAdapter {

    private static final String TAG = "MyListAdapterChequeBook";

    /**
     * Raw list; getView and the cancel handler cast its elements to ChequeBookFollowDT.
     */
    private final List data;
    private final Activity activity;
    private LayoutInflater inflater = null;
    /**
     * Shared scratch field, overwritten on every bind and on every cancel click.
     */
    private ChequeBookFollowDT tempValues = null;
    /**
     * Unboxed in getView, so it must not be null. Because it never changes, a recycled view always
     * matches the current mode.
     */
    private Boolean cancelFlag;

    MyListAdapterChequeBooks(Activity activity, List data, Boolean cancelFlag) {
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.cancelFlag = cancelFlag;
    }

    @Override
    public int getCount() {
        // Reports one row for an empty list so the placeholder can be drawn. For example, size 0
        // gives 1 and size 3 gives 3.
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the list element.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View vi, ViewGroup viewGroup) {
        final ViewHolder viewHolder;

        View v = vi;
        if (vi == null) {
            viewHolder = new ViewHolder();
            if (cancelFlag) {
                v = inflater.inflate(R.layout.list_cheque_book_cancel, null);
                viewHolder.text0 = v.findViewById(R.id.prefix_name);
                viewHolder.text0.setText("C");
                viewHolder.cancelBtn = v.findViewById(R.id.cancelBtn);
                // The listener is attached once per inflated row. It resolves the item at click
                // time from the tag rather than from the i captured here, which would be stale
                // after recycling.
                viewHolder.cancelBtn.setOnClickListener(view -> {
                    viewHolder.cancelBtn.setBackgroundResource(R.drawable.pressed_porder_button);
                    tempValues = null;
                    // The button's tag holds the position of the row it is currently bound to
                    tempValues = (ChequeBookFollowDT) data.get((Integer) view.getTag());
                    // checkOTP runs only when the host is ChequeBookRequestTabActivity. Any other
                    // host gets only the pressed background.
                    if (activity instanceof ChequeBookRequestTabActivity) {
                        ((ChequeBookRequestTabActivity) activity).checkOTP(tempValues);
                    }
                });
            } else {
                v = inflater.inflate(R.layout.list_cheque_book, null);
                viewHolder.text4 = v.findViewById(R.id.textV4);
                viewHolder.text0 = v.findViewById(R.id.prefix_name);
                viewHolder.text0.setText("F");
            }
            viewHolder.circleName = v.findViewById(R.id.name_circle);
            viewHolder.text1 = v.findViewById(R.id.textV1);
            viewHolder.text2 = v.findViewById(R.id.textV2);
            viewHolder.text3 = v.findViewById(R.id.textV3);

            // If colouring the circle throws, the whole activity is finished.
            try {
                ResourceUtility.circleColor(viewHolder.circleName);
            } catch (Exception e) {
                activity.finish();
            }

            // Set the view to be reused
            v.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) vi.getTag();
        }

        // The placeholder row hides the cancel button in cancel mode and sets only text1; the
        // other texts keep whatever the layout or a recycled row held.
        if (data.size() <= 0) {
            if (cancelFlag) {
                viewHolder.cancelBtn.setVisibility(View.GONE);
            }
            viewHolder.text1.setText(R.string.noDataFound);
        } else {
            tempValues = null;
            tempValues = (ChequeBookFollowDT) data.get(i);
            String accNum =
                    tempValues.getBranchCode() + "/" + tempValues.getCustomerNO()
                            + "/" + tempValues.getCurrencyCode() + "/"
                            + tempValues.getLedCode() + tempValues.getSubAcctCode();
            if (cancelFlag) {
                // Refreshed on every bind so clicks map to the current row. For example, a view
                // recycled from row 0 to row 7 now carries tag 7.
                viewHolder.cancelBtn.setTag(i);
                viewHolder.text2.setText(tempValues.getRequestSource());
            } else {
                // text4 exists only in the follow-up layout; in cancel mode it is never looked up
                // and stays null.
                viewHolder.text2.setText(tempValues.getStatus());
                viewHolder.text4.setText(tempValues.getRequestSource());
            }
            viewHolder.text1.setText(tempValues.getAccountNum());


            viewHolder.text3.setText(tempValues.getRequestDate());
        }
        return v;
    }

    /**
     * Which fields are filled depends on the mode: cancelBtn stays null in follow-up mode and
     * text4 stays null in cancel mode.
     */
    public static class ViewHolder {
        RelativeLayout circleName;
        ITextView text0;
        ITextView text1;
        ITextView text2;
        ITextView text3;
        ITextView text4;
        IButton cancelBtn;
        private ImageView image;
    }
}
