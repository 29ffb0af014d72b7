/*
 * Backs a beneficiary list with one row for each BeneficiaryDT, or a single no-data row when the
 * list is null or empty. getView inflates a row only when no recycled view is passed in, caches
 * its text views in a ViewHolder stored as the view's tag, and rebinds the row's position and
 * content on every call. When the host activity is Beneficiaries, tapping a row's refNumberRB area
 * opens the menu dialog for the position kept on that area's tag. setData swaps the list and asks
 * the attached list view to redraw.
 */
package com.bratavik.mobile.home.beneficiary;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bratavik.mib.R;
import com.bratavik.mobile.common.ResourceUtility;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.beneficiaries.BeneficiaryDT;

import java.util.ArrayList;

public class MyBeneficiaryListAdapter extends BaseAdapter {
    Activity activity;
    private ArrayList data;
    private LayoutInflater inflater = null;

    /**
     * Looks up the inflater from the activity once, so getView can reuse it for every new row.
     */
    MyBeneficiaryListAdapter(Activity activity, ArrayList data) {
        this.activity = activity;
        this.data = data;
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the given list reference without copying it; notifyDataSetChanged makes the list view
     * call getCount and getView again.
     */
    void setData(ArrayList data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null or empty list still reports one row so getView can show the no-data text; a list
        // of 3 items reports 3.
        if (data != null && data.size() > 0) {
            return data.size();
        }
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than a BeneficiaryDT, so callers receive an Integer.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Only freshly inflated rows get the holder, circle colour and click listener; recycled
        // rows get them back through the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.list_beneficiary_detaile, null);
            holder = new ViewHolder();
            holder.text1 = view.findViewById(R.id.textV1);
            holder.text2 = view.findViewById(R.id.tTextV2);
            holder.text3= view.findViewById(R.id.beneficiary_prefix_name);
            holder.circleName = view.findViewById(R.id.name_circle);
            ResourceUtility.circleColor(holder.circleName);
            LinearLayout refNumberRB = view.findViewById(R.id.refNumberRB);
            if (activity instanceof Beneficiaries) {
                if (refNumberRB != null) {
                    // The listener is attached once per inflated view but reads the position from
                    // the tag when clicked, so it follows the row when the view is recycled.
                    refNumberRB.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((Beneficiaries) activity).showMenuDialog((Integer) view.getTag());
                        }
                    });
                }
            } else {
                refNumberRB.setVisibility(View.INVISIBLE);
            }
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Runs for new and recycled rows alike, so the tag always holds the current position.
        View refNumberRB = view.findViewById(R.id.refNumberRB);
        if (refNumberRB != null) refNumberRB.setTag(i);

        if (data != null && data.size() > 0) {
            BeneficiaryDT beneficiaryDT = (BeneficiaryDT) data.get(i);
            holder.text1.setText(beneficiaryDT.getBeneficiaryName());
            holder.text2.setText(beneficiaryDT.getBeneficiaryAccount());
            String benName = beneficiaryDT.getBeneficiaryName();
            // Keeps only the first character for the initial in the circle; a name starting with
            // 'b' shows 'B'.
            benName = benName.substring(0,1);
            holder.text3.setText(benName.toUpperCase());
        } else {
            holder.text1.setText(R.string.noDataFound);

        }

        return view;
    }

    public class ViewHolder {
        ITextView text1, text2,text3;
        RelativeLayout circleName;
    }

}
