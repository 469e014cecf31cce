/*
 * Click handler that sends an empty name to the picker's selectCity, blanking the stored or
 * returned city.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

class ClearCityClickListener implements View.OnClickListener {

    final CurrentCityAdapter adapter;

    ClearCityClickListener(CurrentCityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectCity("");
    }
}
