/*
 * Starts loading the next order page when scrolling stops at the end of the list, and records the
 * last visible position while scrolling.
 */
package com.seltavex.laifahuo.fragment.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.seltavex.laifahuo.adapter.OrderListAdapter;

class OrderScrollListener extends RecyclerView.OnScrollListener {
    OrderFragment fragment;
    LinearLayoutManager layoutManager;

    public OrderScrollListener(OrderFragment fragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = fragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Fires only when more pages exist, scrolling is idle, and the last visible position is
        // the final adapter item, for example position 9 with 10 items.
        if (fragment.hasMore && newState == RecyclerView.SCROLL_STATE_IDLE && fragment.lastVisiblePosition + 1 == fragment.adapter.getItemCount()) {
            fragment.adapter.setLoadState(OrderListAdapter.LOAD_STATE_LOADING);
            // Cleared before posting so later idle events cannot queue a second task during the
            // 1.5-second delay.
            fragment.hasMore = false;
            fragment.handler.postDelayed(new OrderLoadMoreTask(this), 1500);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
    }
}
