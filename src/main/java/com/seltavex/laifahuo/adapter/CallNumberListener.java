package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * 拨打电话
 */
class CallNumberListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final String phone;

    CallNumberListener(OrderListAdapter adapter, String phone) {
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
