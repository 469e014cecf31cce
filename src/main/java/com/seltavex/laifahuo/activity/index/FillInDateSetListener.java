/*
 * Turns the date chosen in a DatePickerDialog into "year-MM-dd" text in the activity's
 * loadingDateView, padding month and day to two digits.
 */
package com.seltavex.laifahuo.activity.index;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class FillInDateSetListener implements DatePickerDialog.OnDateSetListener {

    final FillInInformationActivity activity;

    FillInDateSetListener(FillInInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int years, int monthOfYear, int dayOfMonth) {
        // The picker gives a zero-based month, so monthOfYear 2 becomes 3 and is padded to "03".
        int month = monthOfYear + 1;
        String stringMonth = month < 10 ? "0" + month : String.valueOf(month);
        String stringDay = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
        activity.loadingDateView.setText(years + "-" + stringMonth + "-" + stringDay);
    }
}
