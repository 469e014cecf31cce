/*
 * Opens MyCarActivity from the goods page and marks the start as an offer.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.activity.user.car.MyCarActivity;

class OpenMyCarClickListener implements View.OnClickListener {

    final GoodsInfoActivity activity;

    OpenMyCarClickListener(GoodsInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, MyCarActivity.class);
        intent.putExtra("start","offer");
        // It is started for a result under request code 111, so the reply returns to this
        // activity's result handler with that code.
        activity.startActivityForResult(intent,111);
    }
}
