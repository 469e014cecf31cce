/*
 * Sends the fixed name 广州市 to selectCity on the adapter's activity whenever the bound view is
 * clicked.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

class GuangzhouClickListener implements View.OnClickListener {

    final HotCityAdapter adapter;

    GuangzhouClickListener(HotCityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectCity("广州市");
    }
}
