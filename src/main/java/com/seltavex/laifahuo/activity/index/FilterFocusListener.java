package com.seltavex.laifahuo.activity.index;

import android.view.View;

class FilterFocusListener implements View.OnFocusChangeListener {

    final IndexFragment fragment;

    FilterFocusListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.filterPopup.dismiss();
        }
    }
}
