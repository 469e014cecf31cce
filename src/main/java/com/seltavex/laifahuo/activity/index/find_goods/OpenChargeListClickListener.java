/*
 * Click handler that opens ChargeListActivity from GoodsInfoActivity, using that activity as the
 * Intent's context.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import android.content.Intent;
import android.view.View;

class OpenChargeListClickListener implements View.OnClickListener {

    final GoodsInfoActivity activity;

    OpenChargeListClickListener(GoodsInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // Each click sends a new start request.
        activity.startActivity(new Intent(activity,ChargeListActivity.class));
    }
}
