package com.seltavex.laifahuo.activity.index;

class LoadNextPageRunnable implements Runnable {
    final LoadMoreScrollListener listener;

    LoadNextPageRunnable(LoadMoreScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.pageIndex += 1;
        listener.owner.loadGoodsList();
    }
}
