package com.bratavik.mobile.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bratavik.mib.R;

public class CustomDialog {

    static void showResourceToast(final Activity activity, final int resTextID, Long duration) {
        new CustomDialog$Toaster(activity).showResourceToast(resTextID, duration);
    }

    static void showTextToast(Activity activity, String message, Long duration) {

        new CustomDialog$Toaster(activity).showTextToast(message, duration);
    }

    public static void showCommonDialog(final Activity context, String message) {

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
        dialog.setCancelable(false);

        Button dialogButton = dialog.findViewById(R.id.dialogOKBtn);
        TextView dailogTitleTV = dialog.findViewById(R.id.dailogTitleTV);
        dailogTitleTV.setVisibility(View.GONE);
        TextView dailogMessageTV = dialog.findViewById(R.id.dialogMessageTV);
        dailogMessageTV.setText(context.getResources().getString(R.string.generalError));
        dialog.setCancelable(false);
        dialogButton.setText(context.getResources().getString(R.string.ok));
        dialogButton.setOnClickListener(new CustomDialog$DetailsClass(dialog));
        dialog.show();
    }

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

        dialogButton.setOnClickListener(new CustomDialog$DetailsClass(dialog));
        dialog.show();
    }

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

        dialogButton.setOnClickListener(new CustomDialog$DetailsClass(dialog));
        dialog.show();
    }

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

        dialogButton.setOnClickListener(new CustomDialog$DetailsClass(dialog));
        dialog.show();
    }

}
