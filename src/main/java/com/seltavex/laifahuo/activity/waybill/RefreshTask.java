/*
 * Restarts the evaluation list from page 1. It clears the shared dataList and notifies the adapter
 * before reloading, so RemarkListCallback appends to an empty list.
 */
package com.seltavex.laifahuo.activity.waybill;

class RefreshTask implements Runnable {

    final RefreshListener listener;

    RefreshTask(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.pageIndex = 1;
        listener.activity.dataList.clear();
        listener.activity.adapter.notifyDataSetChanged();
        listener.activity.loadEvaluations();
    }
}
