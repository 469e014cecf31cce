/*
 * Sends the fixed name 杭州市 to selectCity on the adapter's activity whenever the bound view is
 * clicked.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

class HangzhouClickListener implements View.OnClickListener {

    final HotCityAdapter adapter;

    HangzhouClickListener(HotCityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectCity("杭州市");
    }
}
