package com.seltavex.laifahuo.activity.waybill;

class RefreshTask implements Runnable {

    final RefreshListener outer;

    RefreshTask(RefreshListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.pageIndex = 1;
        outer.activity.dataList.clear();
        outer.activity.adapter.notifyDataSetChanged();
        outer.activity.loadEvaluations();
    }
}
