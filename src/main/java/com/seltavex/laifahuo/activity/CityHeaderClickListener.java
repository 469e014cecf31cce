package com.seltavex.laifahuo.activity;

import android.view.View;

import me.yokeyword.indexablerv.d_2;

class CityHeaderClickListener implements d_2.d_3 {

    final CityPickerActivity activity;

    CityHeaderClickListener(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v, int originalPosition, String title) {
        // index title clicks are ignored
    }
}
