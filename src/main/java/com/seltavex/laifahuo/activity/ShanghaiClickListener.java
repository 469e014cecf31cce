/*
 * Sends the fixed name 上海市 to selectCity on the adapter's activity whenever the bound view is
 * clicked.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

class ShanghaiClickListener implements View.OnClickListener {

    final HotCityAdapter adapter;

    ShanghaiClickListener(HotCityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectCity("上海市");
    }
}
