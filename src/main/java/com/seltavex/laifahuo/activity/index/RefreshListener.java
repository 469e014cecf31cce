/*
 * On a pull to refresh, waits one second and then lets RefreshRunnable reset and reload the
 * fragment.
 */
package com.seltavex.laifahuo.activity.index;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener
        implements SwipeRefreshLayout.OnRefreshListener {

    final IndexFragment owner;

    RefreshListener(IndexFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new RefreshRunnable(this), 1000L);
    }
}
