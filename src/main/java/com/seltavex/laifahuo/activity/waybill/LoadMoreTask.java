/*
 * Loads the next page: it advances the activity's pageIndex, then calls loadEvaluations.
 */
package com.seltavex.laifahuo.activity.waybill;

class LoadMoreTask implements Runnable {

    final LoadMoreScrollListener listener;

    LoadMoreTask(LoadMoreScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        listener.activity.pageIndex++;
        listener.activity.loadEvaluations();
    }
}
