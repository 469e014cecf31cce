/*
 * Click listener for an order row that opens a details screen chosen by the adapter's orderType,
 * passing the id of the item at its fixed position. Which list is read depends on the type:
 * cargoList for the first four cases, then offerList, waitList, carryingList or doneList, so the
 * position must index the list that matches the current type. An out-of-range position throws
 * IndexOutOfBoundsException. Types with no case do nothing.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.activity.waybill.DriverOrderDetailsActivity;
import com.seltavex.laifahuo.activity.waybill.OrderDetailsActivity;
import com.seltavex.laifahuo.activity.waybill.bidding.BiddingDetailsActivity;

class OrderItemClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;

    OrderItemClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Select-driver opens BiddingDetailsActivity; confirm-shipment, shipping and evaluate open
        // OrderDetailsActivity; offer, wait, carrying and done open DriverOrderDetailsActivity.
        switch (adapter.orderType) {
            case OrderListAdapter.TYPE_SELECT_DRIVER: // 竞标
                intent = new Intent(adapter.activity, BiddingDetailsActivity.class);
                intent.putExtra("order_id", adapter.cargoList.get(position).getId());
                adapter.activity.startActivity(intent);
                break;

            // Unlike the shipping and evaluate cases, no "type" extra is sent here, so
            // OrderDetailsActivity receives only the order id.
            case OrderListAdapter.TYPE_CONFIRM_SHIPMENT:
                intent = new Intent(adapter.activity, OrderDetailsActivity.class);
                intent.putExtra("order_id", adapter.cargoList.get(position).getId());
                adapter.activity.startActivity(intent);
                break;
            // The "type" extra carries the adapter's own type constant, so the receiving screen
            // can tell which list the row came from.
            case OrderListAdapter.TYPE_SHIPPING:
                intent = new Intent(adapter.activity, OrderDetailsActivity.class);
                intent.putExtra("type", OrderListAdapter.TYPE_SHIPPING);
                intent.putExtra("order_id", adapter.cargoList.get(position).getId());
                adapter.activity.startActivity(intent);
                break;
            case OrderListAdapter.TYPE_EVALUATE:
                intent = new Intent(adapter.activity, OrderDetailsActivity.class);
                intent.putExtra("type", OrderListAdapter.TYPE_EVALUATE);
                intent.putExtra("order_id", adapter.cargoList.get(position).getId());
                adapter.activity.startActivity(intent);
                break;
            // Offer rows send offer_id alongside order_id, both read from the same offerList item.
            case OrderListAdapter.TYPE_OFFER: // 报价
                intent = new Intent(adapter.activity, DriverOrderDetailsActivity.class);
                intent.putExtra("type", OrderListAdapter.TYPE_OFFER);
                intent.putExtra("order_id", adapter.offerList.get(position).getId());
                intent.putExtra("offer_id", adapter.offerList.get(position).getOffer_id());
                adapter.activity.startActivity(intent);
                break;
            case OrderListAdapter.TYPE_WAIT: // 待装货
                intent = new Intent(adapter.activity, DriverOrderDetailsActivity.class);
                intent.putExtra("type", OrderListAdapter.TYPE_WAIT);
                intent.putExtra("order_id", adapter.waitList.get(position).getId());
                // The status extra is a fixed code for each case: 2 for wait, 3 for carrying and 4
                // for done.
                intent.putExtra("status", 2);
                adapter.activity.startActivity(intent);
                break;
            case OrderListAdapter.TYPE_CARRYING: // 运输中
                intent = new Intent(adapter.activity, DriverOrderDetailsActivity.class);
                intent.putExtra("type", OrderListAdapter.TYPE_CARRYING);
                intent.putExtra("order_id", adapter.carryingList.get(position).getId());
                intent.putExtra("status", 3);
                adapter.activity.startActivity(intent);
                break;
            case OrderListAdapter.TYPE_DONE: // 已完成
                intent = new Intent(adapter.activity, DriverOrderDetailsActivity.class);
                intent.putExtra("type", OrderListAdapter.TYPE_DONE);
                intent.putExtra("order_id", adapter.doneList.get(position).getId());
                intent.putExtra("status", 4);
                adapter.activity.startActivity(intent);
                break;
        }
    }
}
