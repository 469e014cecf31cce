/*
 * Click handler that only dismisses the AlertDialog it was given; tapping the bound view closes it
 * without other changes.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import android.support.v7.app.AlertDialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    final AlertDialog dialog;
    final GoodsInfoActivity activity;

    CancelDialogClickListener(GoodsInfoActivity activity,AlertDialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // No result or callback goes back to the activity.
        dialog.dismiss();
    }
}
