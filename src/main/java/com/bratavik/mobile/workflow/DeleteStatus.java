/*
 * Shows a non-cancelable dialog with a note field, and keeps the entered text in this object's
 * note field when OK is pressed.
 */
package com.bratavik.mobile.workflow;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.IAlertDialog;
import com.bratavik.mobile.ui.IEditText;

class DeleteStatus {

    String note;

    void showNoteDialog(final Activity activity, String[] parm) {

        IAlertDialog builder = new IAlertDialog(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.note_dialog, null);
        final IEditText noteEditText = (IEditText) dialogView.findViewById(R.id.noteEditText);

        builder.setTitle(R.string.activityNote);
        builder.setCancelable(false);
        builder.setView(dialogView).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // An empty or missing entry leaves note unchanged, so it keeps any earlier value
                // or stays null.
                if (noteEditText != null && noteEditText.getText() != null && noteEditText.getText().length() > 0) {
                    note = noteEditText.getText().toString();
                }
            }
        }).setNegativeButton(R.string.cancel, null);
        builder.create();
        // show returns at once, and note is filled only later when the OK click runs, so a caller
        // cannot read it right after this method returns.
        builder.show();
    }


}
