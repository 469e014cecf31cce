package com.seltavex.laifahuo.activity.index;

import android.view.View;

class PublishFocusListener implements View.OnFocusChangeListener {

    final IndexFragment activity;

    PublishFocusListener(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.filterPopup.dismiss();
        }
    }
}
