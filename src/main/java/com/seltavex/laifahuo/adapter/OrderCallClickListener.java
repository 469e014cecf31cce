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
        if (adapter.orderType == 7) {
            adapter.showPhoneNumDialog(adapter.waitList.get(position).getSh_phone());
        } else if (adapter.orderType == 8) {
            adapter.showCallDialog(adapter.carryingList.get(position).getSh_phone(), adapter.carryingList.get(position).getDe_phone());
        } else if (adapter.orderType == 4) {
            adapter.showPhoneNumDialog(adapter.cargoList.get(position).getDriver_phone());
        }
    }
}
