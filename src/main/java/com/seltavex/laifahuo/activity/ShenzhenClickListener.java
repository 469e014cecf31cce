/*
 * Sends the fixed name 深圳市 to selectCity on the adapter's activity whenever the bound view is
 * clicked.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

class ShenzhenClickListener implements View.OnClickListener {

    final HotCityAdapter adapter;

    ShenzhenClickListener(HotCityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectCity("深圳市");
    }
}
