/*
 * Sends the cancel request once the user confirms the dialog: the row's order id and an action
 * code go to DeleteCargoOrder, and CancelResultCallback, which keeps this listener, handles the
 * reply.
 */
package com.seltavex.laifahuo.adapter;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api.DeleteCargoOrder;

/**
 * 取消订单发送请求对话框点击事件
 */
class CancelConfirmListener implements DialogInterface.OnClickListener {

    final CancelClickListener parent;

    CancelConfirmListener(CancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        int actionType;
        // Action code is 1 when the list shows orders awaiting driver selection and 2 for every
        // other list type.
        if (parent.adapter.orderType == OrderListAdapter.TYPE_SELECT_DRIVER) {
            actionType = 1;
        } else {
            actionType = 2;
        }

        DeleteCargoOrder request = new DeleteCargoOrder(parent.adapter.activity,
                parent.adapter.cargoList.get(parent.position).getId(), actionType);

        request.execute(new CancelResultCallback(this));
    }
}
