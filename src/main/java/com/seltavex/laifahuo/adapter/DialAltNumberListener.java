/*
 * Click handler that asks the adapter to show its phone-number dialog for a number fixed at
 * construction, not read from the order list.
 */
package com.seltavex.laifahuo.adapter;

import android.view.View;

/**
 * 拨打电话点击事件
 */
class DialAltNumberListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final String phone;

    DialAltNumberListener(OrderListAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;

    }

    @Override
    public void onClick(View view) {
        adapter.showPhoneNumDialog(phone);
    }
}
