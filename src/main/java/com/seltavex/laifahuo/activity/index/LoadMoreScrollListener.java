/*
 * Loads the next page when the user stops scrolling at the last row and the fragment says more
 * pages exist. It shows the adapter's loading state and posts LoadNextPageRunnable on the fragment
 * handler after one second.
 */
package com.seltavex.laifahuo.activity.index;

import android.support.v7.widget.RecyclerView;

import com.seltavex.laifahuo.adapter.GoodsListAdapter;
import com.seltavex.laifahuo.base.MyLinearLayoutManager;

/**
 * 加载更多监听器
 */
class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final IndexFragment owner;
    final MyLinearLayoutManager layoutManager;

    LoadMoreScrollListener(IndexFragment fragment,
                           MyLinearLayoutManager layoutManager) {
        owner = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 停止滑动且已滑到最后一项时加载下一页
        if (owner.hasMorePages
                && newState == RecyclerView.SCROLL_STATE_IDLE
                && owner.lastVisiblePosition + 1 == owner.goodsAdapter.getItemCount())
        {
            // For example, with 10 rows a last visible position of 9 makes 9 + 1 equal the count
            // and triggers the load.
            owner.goodsAdapter.setLoadState(GoodsListAdapter.STATE_LOADING);
            owner.handler.postDelayed(new LoadNextPageRunnable(this), 1000L);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The last visible position is recorded on every scroll, so the idle check above reads a
        // current value.
        owner.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
    }
}
