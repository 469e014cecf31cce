package com.seltavex.laifahuo.activity.index;

class CountdownRunnable implements Runnable {
    final LoadMoreScrollListener holder;

    CountdownRunnable(LoadMoreScrollListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.owner.pageIndex += 1;
        holder.owner.loadGoodsList();
    }
}
