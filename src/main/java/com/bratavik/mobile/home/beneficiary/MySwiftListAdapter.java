/*
 * Lists each SwiftDT by its getBraName() value, or shows one no-data row while its list is empty.
 * Rows are inflated from the parent's context on first use, and their views are cached in a
 * ViewHolder kept as the view's tag.
 */
package com.bratavik.mobile.home.beneficiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;
import com.bratavik.ws.datatransfer.bank.SwiftDT;

import java.util.ArrayList;
import java.util.List;

public class MySwiftListAdapter extends BaseAdapter {
    private List<SwiftDT> data = new ArrayList<>();
    private LayoutInflater inflater = null;

    @Override
    public int getCount() {
        // An empty list still yields one row so getView can show the no-data text.
        if (data.size() <= 0)
            return 1;
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Inflation uses the parent ViewGroup's context, so the adapter holds no activity
        // reference.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.text1 = (ITextView) view.findViewById(R.id.textV1);
            holder.image = (ImageView) view.findViewById(R.id.textV2);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // With no entries, position 0 becomes the placeholder row.
        if (data.size() <= 0) {
            holder.text1.setText(R.string.noDataFound);

        } else {
            SwiftDT swiftDT = data.get(i);
            holder.text1.setText(swiftDT.getBraName());
        }

        return view;
    }

    public class ViewHolder {
        public ITextView text1;
        public ImageView image;
    }

}
