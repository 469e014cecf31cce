package com.seltavex.laifahuo.activity.index;

import android.view.View;

class SortFocusListener implements View.OnFocusChangeListener {

    final IndexFragment fragment;

    SortFocusListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.sortPopup.dismiss();
        }
    }
}
