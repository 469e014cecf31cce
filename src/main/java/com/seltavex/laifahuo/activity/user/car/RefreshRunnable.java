/*
 * Runs the delayed reload by calling loadCars on the activity held by the refresh listener.
 */
package com.seltavex.laifahuo.activity.user.car;

class RefreshRunnable implements Runnable {
    final MyCarRefreshListener listener;

    RefreshRunnable(MyCarRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.loadCars();
    }
}
