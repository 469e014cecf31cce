package com.seltavex.laifahuo.activity.index;

class RefreshRunnable implements Runnable {
    final RefreshListener listener;

    RefreshRunnable(RefreshListener refresh) {
        listener = refresh;
    }

    @Override
    public void run() {
        listener.owner.resetAndReload();
    }
}
