/*
 * Answers a swipe-to-refresh gesture on the car list by scheduling the activity's car reload one
 * second later.
 */
package com.seltavex.laifahuo.activity.waybill.wait;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class CarListRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
    final SelectCarActivity activity;

    CarListRefreshListener(SelectCarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        Handler handler = new Handler();
        // The no-argument Handler uses the calling thread's looper, so the reload runs there after
        // 1000 ms.
        handler.postDelayed(new RefreshCarsRunnable(this), 1000);
    }
}
