/*
 * Handles the action button of one row, choosing the behaviour by the adapter's list type.
 * Evaluation lists open the rating screen. Shipment lists ask for confirmation and hand off to
 * ShipConfirmListener. Driver-selection lists open car selection, and any other type does nothing.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltavex.laifahuo.activity.waybill.EvaluatingActivity;
import com.seltavex.laifahuo.activity.waybill.wait.SelectCarActivity;

/**
 * 点击事件
 */
class OrderActionListener implements View.OnClickListener {

    final OrderListAdapter adapter;
    /**
     * Index into the adapter's cargoList, fixed at creation; ShipConfirmListener and
     * ShipResultCallback later read it through this object.
     */
    final int position;

    OrderActionListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        switch (adapter.orderType) {
            default:
                return;
            case OrderListAdapter.TYPE_EVALUATE:
                Intent evaluateIntent = new Intent(adapter.activity, EvaluatingActivity.class);
                // Passes type 2, the row's order id, and the row's driver id under by_id.
                evaluateIntent.putExtra("type", 2);
                evaluateIntent.putExtra("order_id", adapter.cargoList.get(position).getId());
                evaluateIntent.putExtra("by_id", adapter.cargoList.get(position).getDriver_id());
                adapter.activity.startActivity(evaluateIntent);
                break;
            case OrderListAdapter.TYPE_CONFIRM_SHIPMENT://确认发货
                new AlertDialog.Builder(adapter.activity)
                        .setTitle("提示").setMessage("确认发货？")
                        .setPositiveButton("是", new ShipConfirmListener(this))
                        .setNegativeButton("否", null)
                        .show();
                break;
            case OrderListAdapter.TYPE_SELECT_DRIVER://选车界面
                Intent intent = new Intent(adapter.activity, SelectCarActivity.class);
                intent.putExtra("order_id", adapter.cargoList.get(position).getId());
                adapter.activity.startActivity(intent);
                break;
        }
    }
}
