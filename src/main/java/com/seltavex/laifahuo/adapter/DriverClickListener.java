/*
 * Opens DriverInfoActivity for the tapped driver row and passes that driver's offer_id. The list
 * stays open underneath.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.activity.waybill.wait.DriverInfoActivity;

class DriverClickListener implements View.OnClickListener {
    final DriverListAdapter adapter;
    final int position;

    /**
     * The position is fixed when the row is bound and is read only when the row is tapped.
     */
    DriverClickListener(DriverListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, DriverInfoActivity.class);
        intent.putExtra("offer_id",adapter.drivers.get(position).getOffer_id());
        adapter.activity.startActivity(intent);
    }
}
