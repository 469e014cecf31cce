package com.seltavex.laifahuo.fragment.order;

class OrderLoadMoreTask implements Runnable {

    OrderScrollListener fragment;

    public OrderLoadMoreTask(OrderScrollListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.fragment.page++;
        fragment.fragment.requestOrders();
    }
}
