/*
 * Opens a date dialog with its day column hidden, so that only the month and year can be picked.
 * Tapping the text view builds a fresh DatePickerDialog through createDialogWithoutDateField. That
 * method reaches into the dialog's internal picker by reflection to hide the day spinner.
 */
package com.bratavik.mobile.main;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.bratavik.mib.R;
import com.bratavik.mobile.ui.ITextView;

import java.lang.reflect.Field;

public class MonthYearOnly extends AppCompatActivity {

    final DatePickerDialog createDialogWithoutDateField() {
        // No listener is attached, so a chosen date is not delivered anywhere. Month 1 is
        // February, because DatePickerDialog months start at 0.
        DatePickerDialog dpd = new DatePickerDialog(this, null, 2014, 1, 24);

        try {
            // Looks up the private fields "mDatePicker" and "mDaySpinner" (directly or through
            // "mDelegate") by name. If they are absent, nothing is hidden and the full date
            // dialog is returned. Reflection errors
            // are printed and also return the full dialog.
            Field[] datePickerDialogFields = dpd.getClass().getDeclaredFields();

            // getDeclaredFields returns only the runtime class's own fields, not inherited ones.
            for (Field datePickerDialogField : datePickerDialogFields) {
                if (datePickerDialogField.getName().equals("mDatePicker")) {
                    datePickerDialogField.setAccessible(true);

                    DatePicker datePicker = (DatePicker) datePickerDialogField.get(dpd);

                    // This scans the fields of the field's declared type, which can differ from
                    // the runtime class of the picker stored in it.
                    Field[] datePickerFields = datePickerDialogField.getType().getDeclaredFields();

                    for (Field datePickerField : datePickerFields) {
                        if ("mDaySpinner".equals(datePickerField.getName())) {
                            datePickerField.setAccessible(true);

                            // When the spinner sits directly on the picker it is hidden here;
                            // otherwise the branch below looks inside the object held in
                            // mDelegate.
                            Object dayPicker = datePickerField.get(datePicker);
                            ((View) dayPicker).setVisibility(View.GONE);
                        } else if ("mDelegate".equals(datePickerField.getName())) {
                            datePickerField.setAccessible(true);

                            Object delegate = datePickerField.get(datePicker);
                            for (Field delegateField : delegate.getClass().getDeclaredFields()) {
                                if ("mDaySpinner".equals(delegateField.getName())) {
                                    delegateField.setAccessible(true);
                                    ((View) delegateField.get(delegate)).setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
        }  catch (Exception e) {
            e.printStackTrace();
        }

        return dpd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.month_year_only);


        ITextView txt = (ITextView)findViewById(R.id.txt);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so no state carries over between openings.
                createDialogWithoutDateField().show();
            }
        });

    }
}
