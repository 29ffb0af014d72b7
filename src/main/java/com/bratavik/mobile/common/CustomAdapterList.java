/*
 * Adapts a list of string arrays to list and drop-down rows, each built from a freshly inflated
 * layout. The first array entry goes on line one. NumOfRows decides whether the second entry gets
 * its own line or is appended to the first, and orientation picks the icon styling. filter
 * rewrites the shared list in place from a snapshot taken at construction and then notifies the
 * view.
 */
package com.bratavik.mobile.common;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomAdapterList extends ArrayAdapter<String[]> {

    private final Activity context;
    /**
     * The same list object is handed to ArrayAdapter, so filter's clear and add calls change what
     * the adapter shows.
     */
    private List<String[]> data;
    private String NumOfRows;
    private String orientation;
    /**
     * A copy taken once in the constructor; later changes to the caller's list are not seen by
     * filter.
     */
    private final ArrayList<String[]> arrList;

    public CustomAdapterList(Activity context, int resLayout, List<String[]> content, String NumOfRows, String orientation) {
        super(context, resLayout, content);
        this.context = context;
        this.NumOfRows = NumOfRows;
        this.orientation = orientation;
        this.data = content;
        // here we set the filtered results and copy to the array list
        arrList = new ArrayList<>();
        arrList.addAll(data);

    }

    /**
     * convertView is ignored, so each call inflates a new row. Callers pass a null parent, so the
     * layout's root params are not resolved against a parent.
     */
    private View getCustomView(int position, View view, ViewGroup parent) {

        final String[] label = data.get(position);
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.rowlist_activity, parent, false);
        ITextView tvText_1 = (ITextView) rowView.findViewById(R.id.text_line_1);
        tvText_1.setText(label[0]);

        // Needs a non-null second entry. The later italic call replaces the normal style set just
        // before it.
        if (NumOfRows.equalsIgnoreCase("2") && label.length > 1 && label[1] != null) {
            ITextView tvText_2 = (ITextView) rowView.findViewById(R.id.text_line_2);
            ViewGroup.LayoutParams params = tvText_2.getLayoutParams();
            tvText_2.setMaxLines(2);
            tvText_2.setEllipsize(TextUtils.TruncateAt.END);
            tvText_2.setTypeface(null, Typeface.NORMAL);
            tvText_2.setTypeface(null, Typeface.ITALIC);
            tvText_2.setText(label[1]);
            tvText_2.setVisibility(View.VISIBLE);
        }
        if (NumOfRows.equalsIgnoreCase("1") && label.length > 1 && label[1] != null) {
            tvText_1.setText(label[0] + " " + label[1]);

        }
        // Any value other than "I", compared without case, takes the else branch.
        if (orientation.equalsIgnoreCase("I")) {

            ImageView end_Icon = (ImageView) rowView.findViewById(R.id.end_Icon);
            end_Icon.setPadding(0, 10, 0, 10);
            end_Icon.setPaddingRelative(0, 10, 0, 10);
            end_Icon.setImageResource(R.drawable.ic_menu);
            end_Icon.setBackgroundColor(ContextCompat.getColor(context,R.color.myTextLightColor));
            ResourceUtility.circleColor((RelativeLayout) rowView.findViewById(R.id.icon));
            rowView.findViewById(R.id.view).setBackgroundResource(R.drawable.ic_locator);

        } else {
            ResourceUtility.circleColor((RelativeLayout) rowView.findViewById(R.id.icon));
            ResourceUtility.circleColor(rowView.findViewById(R.id.view));
        }

        return rowView;
    }

    // Keeps only the rows whose first column contains the given text
    public void filter(String charText) {
        // Lowercasing both sides makes the match case-insensitive: "ab" keeps a row whose first
        // entry is "Cab". An empty string restores every snapshot row.
        charText = charText.toLowerCase(Locale.getDefault());
        data.clear();
        if (charText.length() == 0) {
            data.addAll(arrList);
        } else {
            for (String[] arr : arrList) {
                if (arr[0].toLowerCase(Locale.getDefault()).contains(charText)) {
                    data.add(arr);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, null);
    }

}
