/*
 * Opens EvaluatingActivity for one finished order in OrderListAdapter's doneList, passing type 1
 * along with that order's cargo id and order id.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.activity.waybill.EvaluatingActivity;

class EvaluateClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final int position;

    EvaluateClickListener(OrderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // 去评价
        Intent intent = new Intent(adapter.activity, EvaluatingActivity.class);
        intent.putExtra("type", 1);
        // The position is fixed at construction but read on each click, so doneList must still
        // have an entry at that index when tapped.
        intent.putExtra("by_id", adapter.doneList.get(position).getCargo_id());
        intent.putExtra("order_id", adapter.doneList.get(position).getId());
        adapter.activity.startActivity(intent);
    }
}
