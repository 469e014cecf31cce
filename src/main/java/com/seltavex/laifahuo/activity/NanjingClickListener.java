/*
 * Sends the fixed name 南京市 to selectCity on the adapter's activity whenever the bound view is
 * clicked.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

class NanjingClickListener implements View.OnClickListener {

    final HotCityAdapter adapter;

    NanjingClickListener(HotCityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectCity("南京市");
    }
}
