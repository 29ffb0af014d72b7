/*
 * List adapter that shows one row per CompanyDT, containing only the English company name. Rows
 * are recycled through a ViewHolder kept in the view's tag. When the list is empty, a single
 * noDataFound row is shown instead. The constructor keeps the caller's list as data and also
 * copies it into arrayList.
 */
package com.bratavik.mobile.home.palpay;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.palestinepay.CompanyDT;

import java.util.ArrayList;

public class MyCompanyListAdapter extends BaseAdapter {
    private static final String TAG = "MyCompanyListAdapter";
    /**
     * This is the caller's list itself, not a copy.
     */
    private final ArrayList data;
    private final ArrayList<CompanyDT> arrayList;
    private LayoutInflater inflater = null;

    /**
     * inflater belongs to this instance and is taken from the given Activity.
     */
    public MyCompanyListAdapter(Activity activity, ArrayList data) {
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arrayList = new ArrayList<>();
        arrayList.addAll(this.data);

    }



    @Override
    public int getCount() {
        // An empty list reports one row so that the placeholder text can be displayed.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // The position number is returned, not the CompanyDT.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        MyCompanyListAdapter.ViewHolder holder = null;
        // A layout is inflated only for a new row; a recycled row reuses the holder stored in its
        // tag.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new MyCompanyListAdapter.ViewHolder();
            holder.text1 = vi.findViewById(R.id.textV1);
            holder.image = vi.findViewById(R.id.textV2);

            vi.setTag(holder);
        } else {
            holder = (MyCompanyListAdapter.ViewHolder) vi.getTag();
        }

        // no data found - empty layout with text
        if (data.size() <= 0) {

            holder.text1.setText(R.string.noDataFound);
        } else {
            // Every element must be a CompanyDT, or this cast throws.
            CompanyDT companyDT = (CompanyDT) data.get(position);

            holder.text1.setText(companyDT.getCompanyEngName());
        }
        return vi;
    }

    /**
     * The view holder(recycling)
     */
    public static class ViewHolder {
        ITextView text1;
        ImageView image;
    }

}
