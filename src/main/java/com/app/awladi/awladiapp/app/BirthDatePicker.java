/*
 * Opens a date dialog on today's date and writes the picked date into the given text view,
 * clearing any error set on it.
 */
package com.app.awladi.awladiapp.app;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A date picker that writes the chosen date as d/m/yyyy, the form GeneralAnalyticsActivity reads.
 */
public class BirthDatePicker {

    public static void show(Context context, final TextView dateView) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The dialog's month is 0-based, so index 0 is written as 1; no zero padding is
                // added.
                dateView.setText(dayOfMonth + "/" + (month + 1) + "/" + year);
                dateView.setError(null);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
