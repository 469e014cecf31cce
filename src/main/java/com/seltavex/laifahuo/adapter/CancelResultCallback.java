/*
 * Handles a cancel request's result, reaching the adapter and position through the confirming
 * listener's parent.
 */
package com.seltavex.laifahuo.adapter;

import com.seltavex.laifahuo.api.Api.ApiCallback;
import com.seltavex.laifahuo.api.ToastUtil;

class CancelResultCallback implements ApiCallback {

    final CancelConfirmListener parent;

    CancelResultCallback(CancelConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(parent.parent.adapter.activity, msg);
        // On success the order is dropped from the backing list before the adapter removes its
        // row, and then emptiness is rechecked.
        parent.parent.adapter.cargoList.remove(parent.parent.position);
        parent.parent.adapter.removeItem(parent.parent.position);
        parent.parent.adapter.checkEmpty();
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(parent.parent.adapter.activity, msg);
    }
}
