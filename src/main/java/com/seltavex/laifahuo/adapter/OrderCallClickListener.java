/*
 * Click listener for an order row's call action: for the adapter's current orderType it reads
 * phone numbers from the matching list at its fixed position and asks OrderListAdapter to show a
 * dialog; other types do nothing.
 */
package com.seltavex.laifahuo.adapter;

import android.view.View;

class OrderCallClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;

    OrderCallClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.orderType == OrderListAdapter.TYPE_WAIT) {
            adapter.showPhoneNumDialog(adapter.waitList.get(position).getSh_phone());
        } else if (adapter.orderType == OrderListAdapter.TYPE_CARRYING) {
            // Carrying orders offer two numbers, so the two-number dialog is used.
            adapter.showCallDialog(adapter.carryingList.get(position).getSh_phone(), adapter.carryingList.get(position).getDe_phone());
        } else if (adapter.orderType == OrderListAdapter.TYPE_SHIPPING) {
            adapter.showPhoneNumDialog(adapter.cargoList.get(position).getDriver_phone());
        }
    }
}
