package com.seltavex.laifahuo.activity.index;

import android.view.View;

class SecondPublishFocusListener implements View.OnFocusChangeListener {

    final IndexFragment activity;

    SecondPublishFocusListener(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.sortPopup.dismiss();
        }
    }
}
