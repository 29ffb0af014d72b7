/*
 * Shows the app's message popups: a system AlertDialog with the app title, several variants built
 * on the one custom_dialog layout, and centered toasts that stay visible longer than a single
 * short toast. Each dialog method builds a fresh untitled Dialog, hides the title view, fills in
 * the message, wires the button and shows it, so calls share no state. Toasts go through Toaster,
 * which builds one Toast and hands it to ToastRepeater, a CountDownTimer that shows it again about
 * every second until its time runs out. Every method works on views and expects to be called from
 * the activity's UI thread.
 */
package com.bratavik.mobile.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

public class CustomDialog {

    /**
     * The Long duration is unboxed into Toaster's long parameter, so a null duration throws
     * NullPointerException before any toast is built.
     */
    static void showResourceToast(final Activity activity, final int resTextID, Long duration) {
        new Toaster(activity).showResourceToast(resTextID, duration);
    }

    /**
     * Same path as showResourceToast but with literal text; a null duration fails on unboxing in
     * the same way.
     */
    static void showTextToast(Activity activity, String message, Long duration) {

        new Toaster(activity).showTextToast(message, duration);
    }

    public static void showCommonDialog(final Activity context, String message) {

        // The empty listener is enough, because AlertDialog dismisses itself after any of its
        // buttons is clicked.
        new AlertDialog.Builder(context).setTitle(R.string.app_name).setMessage(message).setNegativeButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                }).setIcon(R.drawable.ic_launch_small).show();
    }

    public static void showConnectionDialog(final Activity context) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        // Not cancelable means back presses and outside touches leave it open; only the OK button,
        // through DetailsClass, closes it.
        dialog.setCancelable(false);

        Button dialogButton = dialog.findViewById(R.id.dialogOKBtn);
        TextView dailogTitleTV = dialog.findViewById(R.id.dailogTitleTV);
        dailogTitleTV.setVisibility(View.GONE);
        TextView dailogMessageTV = dialog.findViewById(R.id.dialogMessageTV);
        dailogMessageTV.setText(context.getResources().getString(R.string.generalError));
        dialog.setCancelable(false);
        dialogButton.setText(context.getResources().getString(R.string.ok));
        dialogButton.setOnClickListener(new DetailsClass(dialog));
        dialog.show();
    }

    /**
     * Shows the message in a fixed text color with the details button hidden; OK dismisses it.
     */
    public static void showDialogSuccess(final Activity activity, String message) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        Button dialogButton = dialog.findViewById(R.id.dialogOKBtn);
        Button detailsBtn = dialog.findViewById(R.id.details);
        detailsBtn.setVisibility(View.GONE);
        TextView dailogTitleTV = dialog.findViewById(R.id.dailogTitleTV);
        dailogTitleTV.setVisibility(View.GONE);
        TextView dailogMessageTV = dialog.findViewById(R.id.dialogMessageTV);

        dailogMessageTV.setText(message);
        dailogMessageTV.setTextColor(Color.parseColor("#32AC71"));

        dialogButton.setOnClickListener(new DetailsClass(dialog));
        dialog.show();
    }

    /**
     * message is passed to TextView.setText(int), which looks it up as a string resource id; a
     * number that is not a resource id throws Resources.NotFoundException.
     */
    public static void showDialogFields(final Activity activity, int message) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);
        Button dialogButton = dialog.findViewById(R.id.dialogOKBtn);
        TextView dailogTitleTV = dialog.findViewById(R.id.dailogTitleTV);
        dailogTitleTV.setVisibility(View.GONE);
        TextView dailogMessageTV = dialog.findViewById(R.id.dialogMessageTV);

        dailogMessageTV.setText(message);

        dialogButton.setOnClickListener(new DetailsClass(dialog));
        dialog.show();
    }

    /**
     * The dialog cannot be cancelled and its only button, relabelled with the exit string, ends
     * the whole process through System.exit(0), so the user cannot dismiss it and keep using the
     * app.
     */
    public static void showRootDialog(final Activity activity) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        final Button dialogButton = dialog.findViewById(R.id.dialogOKBtn);
        TextView dailogTitleTV = dialog.findViewById(R.id.dailogTitleTV);
        dailogTitleTV.setVisibility(View.GONE);
        TextView dailogMessageTV = dialog.findViewById(R.id.dialogMessageTV);
        dailogMessageTV.setText(activity.getResources().getString(R.string.access_app_msg));
        dialog.setCancelable(false);
        dialogButton.setText(activity.getResources().getString(R.string.exit));
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Terminate the app
                System.exit(0);
            }
        });
        dialog.show();
    }

    /**
     * Shows msg in a fixed text color with the title and details button hidden; OK dismisses it.
     */
    public static void showDialogError(final Activity activity, String msg) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCancelable(false);

        Button dialogButton = dialog.findViewById(R.id.dialogOKBtn);
        Button detailsBtn = dialog.findViewById(R.id.details);
        detailsBtn.setVisibility(View.GONE);
        TextView dailogTitleTV = dialog.findViewById(R.id.dailogTitleTV);
        dailogTitleTV.setText(activity.getResources().getString(R.string.error));
        dailogTitleTV.setVisibility(View.GONE);
        TextView dailogMessageTV = dialog.findViewById(R.id.dialogMessageTV);
        dailogMessageTV.setText(msg);
        dailogMessageTV.setTextColor(Color.parseColor("#E7492E"));

        dialogButton.setOnClickListener(new DetailsClass(dialog));
        dialog.show();
    }

    static class BackClass implements View.OnClickListener {

        Dialog dialog;
        Activity activity;

        BackClass() {
        }

        @Override
        public void onClick(View view) {
            if (dialog != null && dialog.isShowing()) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Holds the one Dialog it closes and dismisses it only while it is still showing, so a second
     * tap after dismissal does nothing.
     */
    static class DetailsClass implements View.OnClickListener {

        final Dialog dialog;

        DetailsClass(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The toast view is inflated from fingerprint_toast, using the current activity's
     * like_popup_layout as parent; the msg_popup_tv view must be an ITextView or the assignment
     * throws ClassCastException.
     */
    static class Toaster {

        /**
         * Milliseconds treated as covered by the first short showing; the repeater runs only for
         * the time left beyond it.
         */
        private static final int SHORT_TOAST_DURATION = 2000;
        Activity activity;

        Toaster(Activity builderActivity) {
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
            // The timer length is duration minus 2000 ms, floored at 1000 ms, with a 1000 ms tick;
            // duration 5000 gives a 3000 ms timer, and duration 2500 gives 500, which is raised to
            // 1000.
            new ToastRepeater(this, Math.max(duration - SHORT_TOAST_DURATION, 1000), 1000, extraTimeToast).start();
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

            new ToastRepeater(this, Math.max(duration - SHORT_TOAST_DURATION, 1000), 1000, extraTimeToast).start();
        }
    }

    /**
     * Calls show() on the same Toast at each tick and once more at finish, so the toast is put up
     * again roughly every second for the whole timer length.
     */
    static class ToastRepeater extends CountDownTimer {

        final Toaster toaster;
        final Toast toast;

        ToastRepeater(Toaster toaster, long millisInFuture, long countDownInterval, Toast toast) {
            super(millisInFuture, countDownInterval);
            this.toaster = toaster;
            this.toast = toast;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            toast.show();
        }
        @Override
        public void onFinish() {
            toast.show();
        }
    }
}
