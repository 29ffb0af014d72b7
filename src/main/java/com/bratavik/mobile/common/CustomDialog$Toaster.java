package com.bratavik.mobile.common;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

class CustomDialog$Toaster {

    private static final int SHORT_TOAST_DURATION = 2000;
    Activity activity;

    CustomDialog$Toaster(Activity builderActivity) {
        activity = builderActivity;
    }

    void showResourceToast(int resText, long duration) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.fingerprint_toast,(ViewGroup) activity.findViewById(R.id.like_popup_layout));
        ITextView textView = layout.findViewById(R.id.msg_popup_tv);
        textView.setText(resText);

        final Toast extraTimeToast = new Toast(activity);
        extraTimeToast.setGravity(Gravity.CENTER, 0, 0);
        extraTimeToast.setDuration(Toast.LENGTH_SHORT);
        extraTimeToast.setView(layout);
        new CustomDialog$Toaster$2(this, Math.max(duration - SHORT_TOAST_DURATION, 1000), 1000, extraTimeToast).start();
    }

    void showTextToast(String text, long duration) {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.fingerprint_toast,(ViewGroup) activity.findViewById(R.id.like_popup_layout));
        ITextView textView = layout.findViewById(R.id.msg_popup_tv);
        textView.setText(text);

        final Toast extraTimeToast = new Toast(activity);
        extraTimeToast.setGravity(Gravity.CENTER, 0, 0);
        extraTimeToast.setDuration(Toast.LENGTH_SHORT);
        extraTimeToast.setView(layout);

        new CustomDialog$Toaster$1(this, Math.max(duration - SHORT_TOAST_DURATION, 1000), 1000, extraTimeToast).start();
    }
}
