/*
 * Turns the time chosen in a TimePickerDialog into "HH:mm" text in the activity's
 * specificTimeView, padding the hour and the minute to two digits.
 */
package com.seltavex.laifahuo.activity.index;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class FillInTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    final FillInInformationActivity activity;

    FillInTimeSetListener(FillInInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // For example, hourOfDay 9 and minute 5 give "09:05".
        String stringHour = hourOfDay < 10 ? "0" + hourOfDay : String.valueOf(hourOfDay);
        String stringMinute = minute < 10 ? "0" + minute : String.valueOf(minute);
        activity.specificTimeView.setText(stringHour + ":" + stringMinute);
    }
}
