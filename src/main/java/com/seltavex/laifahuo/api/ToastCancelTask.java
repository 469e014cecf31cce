/*
 * Hides the shared toast when the timer in ToastUtil fires.
 */
package com.seltavex.laifahuo.api;

final class ToastCancelTask implements Runnable {
    @Override
    public void run() {
        ToastUtil.toast.cancel();
    }
}
