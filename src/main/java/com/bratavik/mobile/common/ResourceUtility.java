package com.bratavik.mobile.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.mib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Small helpers shared by the screens: connection check, cache clearing, dates, distances,
 * currency flags, list sizing, row circles and screenshots.
 */
public class ResourceUtility {

    private static final String TAG = "ResourceUtility";

    /**
     * The date format of the date fields, e.g. 05/03/2024.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy";

    /**
     * Fill colours of the row circles, taken in turn so that neighbouring rows differ. Each is
     * dark enough for the white letters drawn on it.
     */
    private static final int[] CIRCLE_COLORS = {0xFF1565C0, 0xFF2E7D32, 0xFFC62828, 0xFF6A1B9A, 0xFFEF6C00, 0xFF00838F};
    private static int nextCircleColor = 0;

    /**
     * Flag of a currency, by ISO 4217 numeric or alphabetic code.
     */
    private static final Map<String, Integer> CURRENCY_ICONS = new HashMap<>();

    static {
        addIcon("400", "JOD", R.drawable.jod);
        addIcon("840", "USD", R.drawable.usd);
        addIcon("978", "EUR", R.drawable.grm);
        addIcon("826", "GBP", R.drawable.gbr);
        addIcon("376", "ILS", R.drawable.pal);
        addIcon("156", "CNY", R.drawable.cny);
        addIcon("124", "CAD", R.drawable.cad);
        addIcon("756", "CHF", R.drawable.chf);
        addIcon("702", "SGD", R.drawable.sgd);
        addIcon("360", "IDR", R.drawable.idr);
        addIcon("458", "MYR", R.drawable.myr);
        addIcon("364", "IRR", R.drawable.irr);
        addIcon("048", "BHD", R.drawable.bhd);
        addIcon("682", "SAR", R.drawable.sar);
        addIcon("784", "AED", R.drawable.aed);
        addIcon("414", "KWD", R.drawable.kwd);
        addIcon("512", "OMR", R.drawable.omr);
        addIcon("634", "QAR", R.drawable.qar);
        addIcon("886", "YER", R.drawable.yer);
        addIcon("368", "IQD", R.drawable.iqd);
        addIcon("760", "SYP", R.drawable.syp);
        addIcon("422", "LBP", R.drawable.lbp);
        addIcon("949", "TRY", R.drawable.try_);
        addIcon("818", "EGP", R.drawable.egp);
        addIcon("504", "MAD", R.drawable.mad);
        addIcon("788", "TND", R.drawable.tnd);
        addIcon("012", "DZD", R.drawable.dza);
        addIcon("434", "LYD", R.drawable.lby);
        addIcon("938", "SDG", R.drawable.sdg);
        addIcon("566", "NGN", R.drawable.ngn);
        addIcon("936", "GHS", R.drawable.gh);
        addIcon("324", "GNF", R.drawable.gn);
        addIcon("710", "ZAR", R.drawable.za);
    }

    private static void addIcon(String numericCode, String alphaCode, int drawable) {
        CURRENCY_ICONS.put(numericCode, drawable);
        CURRENCY_ICONS.put(alphaCode, drawable);
    }

    /**
     * The flag drawable of the currency, or the plain currency icon for a code without a flag.
     */
    public int getIcon(String currencyCode) {
        Integer icon = currencyCode == null ? null : CURRENCY_ICONS.get(currencyCode.trim().toUpperCase(Locale.US));
        return icon != null ? icon : R.drawable.ic_currency;
    }

    /**
     * True when the device has NO usable connection; callers then show the connection dialog
     * instead of going on.
     */
    public static boolean isInternetOn(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn == null)
            return true;
        NetworkInfo activeNetwork = conn.getActiveNetworkInfo();
        return activeNetwork == null || !activeNetwork.isConnected();
    }

    /**
     * Deletes what the app keeps in its cache directory.
     */
    public static void cacheDir(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                File[] children = dir.listFiles();
                if (children != null) {
                    for (File child : children)
                        deleteDir(child);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean deleteDir(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children)
                    deleteDir(child);
            }
        }
        return file.delete();
    }

    /**
     * Opens a date picker on the date the field shows (today when it shows none) and writes the
     * picked date into the field as dd/MM/yyyy. The field shows the picker's date from the
     * moment it opens, and that date is returned.
     */
    public static String calender(Activity activity, final TextView dateField) {
        final SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        final Calendar calendar = Calendar.getInstance();
        try {
            Date shown = format.parse(dateField.getText().toString());
            if (shown != null)
                calendar.setTime(shown);
        } catch (ParseException e) {
            // the field holds no date yet: the picker opens on today
        }

        String date = format.format(calendar.getTime());
        dateField.setText(date);

        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                dateField.setText(format.format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();

        return date;
    }

    /**
     * Distance from the device to the given point, e.g. "~ 1.5 Km"; an empty string when the
     * device position is unknown or the point is not a number.
     */
    public String distance(String latitude, String longitude, Context context) {
        GPSTracker gps = new GPSTracker(context);
        if (!gps.canGetLocation() || !isNumeric(latitude) || !isNumeric(longitude))
            return "";

        float[] results = new float[1];
        Location.distanceBetween(gps.getLatitude(), gps.getLongitude(),
                Double.parseDouble(latitude.trim()), Double.parseDouble(longitude.trim()), results);
        return String.format(Locale.US, "~ %.1f Km", results[0] / 1000f);
    }

    public static boolean isNumeric(String text) {
        if (text == null)
            return false;
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isValidEmailAddress(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Makes the list as tall as all its rows, for a list inside a scrolling page.
     */
    public static void fixListHeight(Context context, ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null)
            return;

        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            totalHeight += item.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Gives the view a round background in the next colour of the row palette.
     */
    public static void circleColor(View view) {
        if (view == null)
            return;
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        synchronized (CIRCLE_COLORS) {
            circle.setColor(CIRCLE_COLORS[nextCircleColor]);
            nextCircleColor = (nextCircleColor + 1) % CIRCLE_COLORS.length;
        }
        view.setBackground(circle);
    }

    /**
     * A round background in the next palette colour under the given image.
     */
    public static void circleColor(ImageView view, int imageResource) {
        if (view == null)
            return;
        circleColor((View) view);
        view.setImageResource(imageResource);
    }

    /**
     * Saves what the screen shows as a PNG in the pictures folder and tells the user where.
     */
    public static void takeScreenshot(Activity activity) {
        try {
            View rootView = activity.getWindow().getDecorView().getRootView();
            Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
            rootView.draw(new Canvas(bitmap));

            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!dir.exists() && !dir.mkdirs())
                Log.e(TAG, "takeScreenshot: cannot create " + dir);
            String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File file = new File(dir, "MIB_" + name + ".png");

            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            Toast.makeText(activity, activity.getString(R.string.imagePathMsg) + "\n" + file.getAbsolutePath(),
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "takeScreenshot: " + e.getMessage());
        }
    }
}
