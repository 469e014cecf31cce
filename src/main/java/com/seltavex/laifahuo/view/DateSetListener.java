/*
 * Writes a date picked in a DatePickerDialog into the filter popup's date text as zero-padded
 * year-month-day.
 */
package com.seltavex.laifahuo.view;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetListener implements DatePickerDialog.OnDateSetListener {

    final FilterPopupWindow popupWindow;

    DateSetListener(FilterPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, so March arrives as 2 and becomes 3 here.
        month++;
        String monthString = "";
        // Single-digit values get a leading zero, so month 3 and day 7 become 03 and 07.
        if (month < 10) {
            monthString = "0" + month;
        } else {
            monthString = String.valueOf(month);
        }
        String dayString = "";
        if (dayOfMonth < 10) {
            dayString = "0" + dayOfMonth;
        } else {
            dayString = String.valueOf(dayOfMonth);
        }
        popupWindow.dateText.setText(year + "-" + monthString + "-" + dayString);
    }
}
