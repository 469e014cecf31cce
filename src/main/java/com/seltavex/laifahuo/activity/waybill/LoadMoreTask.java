package com.seltavex.laifahuo.activity.waybill;

class LoadMoreTask implements Runnable {

    final LoadMoreScrollListener outer;

    LoadMoreTask(LoadMoreScrollListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {

        outer.activity.pageIndex++;
        outer.activity.loadEvaluations();
    }
}
