/*
 * Turns a pull-to-refresh gesture into a reload: onRefresh posts a RefreshRunnable on a new
 * Handler, which delays the request by 1000 ms.
 */
package com.seltavex.laifahuo.activity.user.car;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class MyCarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyCarActivity activity;

    MyCarRefreshListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new RefreshRunnable(this), 1000);
    }
}
