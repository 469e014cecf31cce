/*
 * View click listener that dismisses the AlertDialog passed at construction whenever the view it
 * is attached to is tapped.
 */
package com.seltavex.laifahuo.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final AlertDialog dialog;

    DialogCloseListener(OrderListAdapter adapter, AlertDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
