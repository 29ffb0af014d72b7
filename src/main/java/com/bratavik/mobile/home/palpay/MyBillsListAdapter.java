/*
 * List adapter that shows bill payees as "nickname- account number" rows and narrows them by a
 * nickname search. The constructor keeps the caller's list as data, which is the displayed list,
 * and copies it into arrayList as the full set. filter rebuilds data from that copy. When data is
 * empty, a single row reading noDataFound is shown.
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
import com.bratavik.ws.datatransfer.palestinepay.BillPayDT;

import java.util.ArrayList;
import java.util.Locale;

public class MyBillsListAdapter extends BaseAdapter {
    /**
     * This is the caller's own list, so filter changes the list the caller passed in.
     */
    private final ArrayList data;
    private final ArrayList<BillPayDT> arrayList;
    private LayoutInflater inflater = null;

    public MyBillsListAdapter(Activity activity, ArrayList data) {
        this.data = data;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        arrayList = new ArrayList<>();
        // The full set is captured once here; later additions to the caller's list never reach
        // filter.
        arrayList.addAll(this.data);

    }

    public void filter(String search) {
        // The search and the nicknames are both lowercased with the default locale, so matching
        // ignores case. For example, "Wat" matches "Water bill".
        search = search.toLowerCase(Locale.getDefault());
        data.clear();
        // An empty search restores every entry from the full set.
        if (search.length() == 0) {
            data.addAll(arrayList);
        } else {
            for (BillPayDT dt : arrayList) {
                // Entries without a nickname are left out of any non-empty search result.
                if (dt.getAccountNikName() != null) {
                    if (dt.getAccountNikName().toLowerCase(Locale.getDefault()).contains(search)) {
                        data.add(dt);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list still reports one row, so that getView can show the noDataFound
        // placeholder.
        if (data != null && data.size() > 0) {
            return data.size();
        } else {
            return 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // The position number is returned, not the BillPayDT at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        ViewHolder holder = null;
        // A row is inflated only when there is no recycled view; otherwise the holder is read back
        // from the view's tag.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_text_tab, null);
            holder = new ViewHolder();
            holder.text1 = vi.findViewById(R.id.textV1);
            holder.image = vi.findViewById(R.id.textV2);

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // no data found - empty layout with text
        if (data.size() <= 0) {

            holder.text1.setText(R.string.noDataFound);
        } else {
            BillPayDT billPayDT = (BillPayDT) data.get(position);

            // A missing account number is shown as an empty string, so a row reads like "Home-
            // 12345" or "Home- ".
            holder.text1.setText(billPayDT.getAccountNikName() + "- " + (billPayDT.getAccountNo() != null ? billPayDT.getAccountNo() : ""));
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
