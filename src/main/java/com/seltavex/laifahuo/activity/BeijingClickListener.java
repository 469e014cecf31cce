/*
 * Sends the fixed name 北京市 to selectCity on the adapter's activity whenever the bound view is
 * clicked.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

class BeijingClickListener implements View.OnClickListener {

    final HotCityAdapter adapter;

    BeijingClickListener(HotCityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectCity("北京市");
    }
}
