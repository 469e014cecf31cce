/*
 * Starts loading the next letter page when scrolling stops at the end of the list, and records the
 * last visible position while scrolling.
 */
package com.seltavex.laifahuo.fragment.letter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.seltavex.laifahuo.adapter.MessageAdapter;

class LetterScrollListener extends RecyclerView.OnScrollListener {
    LetterFragment fragment;
    LinearLayoutManager layoutManager;

    public LetterScrollListener(LetterFragment fragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = fragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Fires only when more pages exist, scrolling is idle, and the last visible position is
        // the final adapter item, for example position 19 with 20 items.
        if (fragment.hasMore && newState == RecyclerView.SCROLL_STATE_IDLE && fragment.lastVisiblePosition + 1 == fragment.adapter.getItemCount()) {
            fragment.adapter.setLoadState(MessageAdapter.loadStateLoading);
            // Cleared before posting so later idle events cannot queue a second task during the
            // 1.5-second delay.
            fragment.hasMore = false;
            fragment.handler.postDelayed(new LetterLoadMoreTask(this), 1500);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
    }
}
