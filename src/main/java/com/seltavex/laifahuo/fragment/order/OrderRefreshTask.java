/*
 * Delayed step of an order refresh; all reloading is left to OrderFragment.refreshOrders.
 */
package com.seltavex.laifahuo.fragment.order;

class OrderRefreshTask implements Runnable {
    OrderRefreshListener listener;

    public OrderRefreshTask(OrderRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.refreshOrders();
    }
}
