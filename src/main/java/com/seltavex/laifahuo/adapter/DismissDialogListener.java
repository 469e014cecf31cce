/*
 * Click handler that closes the AlertDialog passed to its constructor.
 */
package com.seltavex.laifahuo.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * 关闭dialog点击事件
 */
class DismissDialogListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final AlertDialog dialog;

    DismissDialogListener(OrderListAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog given to the constructor must be non-null, or this call throws.
        dialog.dismiss();
    }
}
