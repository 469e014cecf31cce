/*
 * On confirmation, sends ConfirmCargo with the order id at the parent's row, and
 * ShipResultCallback, which keeps this listener, updates the list when the server answers.
 */
package com.seltavex.laifahuo.adapter;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api.ConfirmCargo;

/**
 * 发货确认对话框点击事件
 */
class ShipConfirmListener implements DialogInterface.OnClickListener {

    final OrderActionListener parent;

    ShipConfirmListener(OrderActionListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ConfirmCargo request = new ConfirmCargo(parent.adapter.activity,
                parent.adapter.cargoList.get(parent.position).getId());

        request.execute(new ShipResultCallback(this));
    }
}
