/*
 * Answers a swipe-to-refresh gesture by running a RefreshTask, given this listener, one second
 * later.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FullEvaluationActivity activity;

    RefreshListener(FullEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The delay is 1000 milliseconds, and the new Handler posts to the calling thread's
        // looper.
        new Handler().postDelayed(new RefreshTask(this), 1000);
    }
}
