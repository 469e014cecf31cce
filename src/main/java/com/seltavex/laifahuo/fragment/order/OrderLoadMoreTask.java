/*
 * Runs a deferred load-more for OrderFragment: advances its page by one, then requests orders
 * again.
 */
package com.seltavex.laifahuo.fragment.order;

class OrderLoadMoreTask implements Runnable {

    OrderScrollListener listener;

    public OrderLoadMoreTask(OrderScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.page++;
        listener.fragment.requestOrders();
    }
}
