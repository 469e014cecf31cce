/*
 * Handles the reply to a truck delete request: both outcomes toast the server message and dismiss
 * the loading dialog, and success also removes the truck from the shared list.
 */
package com.seltavex.laifahuo.adapter;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class DeleteResultCallback implements Api.ApiCallback {
    final ConfirmTruckDeleteListener confirmListener;

    DeleteResultCallback(ConfirmTruckDeleteListener confirmDeleteListener) {
        confirmListener = confirmDeleteListener;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(confirmListener.itemClickListener.adapter.activity, msg);
        // The adapter's list is the caller's own list object, so this removal shrinks the caller's
        // list too.
        confirmListener.itemClickListener.adapter.dataList.remove(confirmListener.itemClickListener.position);
        confirmListener.itemClickListener.adapter.notifyItemRemoved(confirmListener.itemClickListener.position);
        // The full rebind gives later rows new listeners with their shifted positions and
        // renumbers the labels; deleting position 1 of 4 makes the former position 2 bind as
        // position 1 and show "2".
        confirmListener.itemClickListener.adapter.notifyDataSetChanged();
        if (confirmListener.itemClickListener.adapter.loadingDialog != null) {
            confirmListener.itemClickListener.adapter.loadingDialog.dismissSafely(confirmListener.itemClickListener.adapter.activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(confirmListener.itemClickListener.adapter.activity, msg);
        if (confirmListener.itemClickListener.adapter.loadingDialog != null) {
            confirmListener.itemClickListener.adapter.loadingDialog.dismissSafely(confirmListener.itemClickListener.adapter.activity);
        }
    }
}
