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
        new AlertDialog.Builder(adapter.activity)
                .b("提示").a("取消订单？").c("是", new CancelConfirmListener(this))
                .a("否", null)
                .c();
    }
}
