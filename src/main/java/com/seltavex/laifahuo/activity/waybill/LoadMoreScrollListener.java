/*
 * Drives paged loading on FullEvaluationActivity's list. onScrolled records the last visible
 * position on the activity. When scrolling stops on the last item while more pages exist, the
 * adapter's load state switches to loading and LoadMoreTask is scheduled on the activity's
 * handler.
 */
package com.seltavex.laifahuo.activity.waybill;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.seltavex.laifahuo.adapter.EvaluationAdapter;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final FullEvaluationActivity activity;
    final LinearLayoutManager layoutManager;
    /**
     * A single task instance is reused so removeCallbacks can cancel a run that is still pending.
     */
    final LoadMoreTask loadMoreTask = new LoadMoreTask(this);

    LoadMoreScrollListener(FullEvaluationActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (activity.hasMore && newState == RecyclerView.SCROLL_STATE_IDLE
                && activity.lastVisiblePosition + 1 == activity.adapter.getItemCount()) {
            activity.adapter.setLoadState(EvaluationAdapter.loadStateLoading);
            // Removing before posting keeps at most one load pending, even if several idle events
            // arrive within the 1500 ms delay.
            activity.handler.removeCallbacks(loadMoreTask);
            activity.handler.postDelayed(loadMoreTask, 1500);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
    }
}
