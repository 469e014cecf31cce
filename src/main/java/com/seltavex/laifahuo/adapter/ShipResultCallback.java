/*
 * Handles the confirm-shipment reply by showing the server message in both outcomes. Only on
 * success does it drop the row by its stored index and set the shared refresh flag.
 */
package com.seltavex.laifahuo.adapter;

import com.seltavex.laifahuo.api.Api.ApiCallback;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

/**
 * 发货确认回调
 */
class ShipResultCallback implements ApiCallback {

    final ShipConfirmListener parent;

    ShipResultCallback(ShipConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(parent.parent.adapter.activity, msg);
        // The entry leaves cargoList first; the adapter is then told through removeItem at the
        // same index and checks whether the list is now empty.
        parent.parent.adapter.cargoList.remove(parent.parent.position);
        parent.parent.adapter.removeItem(parent.parent.position);
        parent.parent.adapter.checkEmpty();
        // Static flag in AppConfig, set here for other code to read.
        AppConfig.needRefresh = true;
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(parent.parent.adapter.activity, msg);
    }
}
