package com.seltavex.laifahuo.activity.index;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class PublishDateSetListener implements DatePickerDialog.OnDateSetListener {

    final IndexFragment fragment;

    PublishDateSetListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int years, int monthOfYear, int dayOfMonth) {
        // DatePicker months are zero-based. Zero padding keeps the text in year-MM-dd form, so
        // monthOfYear 2 and day 5 become "03" and "05".
        int month = monthOfYear + 1;
        String stringMonth = month < 10 ? "0" + month : String.valueOf(month);
        String stringDay = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
        fragment.loadingDateText.setText(years + "-" + stringMonth + "-" + stringDay);
    }
}
