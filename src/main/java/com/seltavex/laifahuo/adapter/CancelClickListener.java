/*
 * Click handler that asks the user to confirm cancelling the order held at its list position.
 */
package com.seltavex.laifahuo.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * 取消订单点击事件
 */
class CancelClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;

    CancelClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Shown on the adapter's activity; only 是 hands this listener on to CancelConfirmListener,
        // while 否 has no listener and just closes the dialog.
        new AlertDialog.Builder(adapter.activity)
                .setTitle("提示").setMessage("取消订单？").setPositiveButton("是", new CancelConfirmListener(this))
                .setNegativeButton("否", null)
                .show();
    }
}
