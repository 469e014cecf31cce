/*
 * Click handler that asks the adapter to show a phone-number dialog for one order's driver.
 */
package com.seltavex.laifahuo.adapter;

import android.view.View;

/**
 * 呼叫司机点击事件
 */
class CallDriverListener implements View.OnClickListener {

    final OrderListAdapter adapter;

    final int position;

    CallDriverListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The order is looked up at click time, so the position must still index the list.
        adapter.showPhoneNumDialog(adapter.cargoList.get(position).getDriver_phone());
    }
}
