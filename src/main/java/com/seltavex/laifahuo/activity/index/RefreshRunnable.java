/*
 * Runs the fragment's reset and reload after RefreshListener's delay, reaching the fragment
 * through that listener.
 */
package com.seltavex.laifahuo.activity.index;

class RefreshRunnable implements Runnable {
    final RefreshListener listener;

    RefreshRunnable(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.resetAndReload();
    }
}
