/*
 * Handles swipe-to-refresh on the order list by running an OrderRefreshTask after one second,
 * through a Handler on the calling thread's looper.
 */
package com.seltavex.laifahuo.fragment.order;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class OrderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    OrderFragment fragment;

    public OrderRefreshListener(OrderFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new OrderRefreshTask(this), 1000);
    }
}
