package com.seltavex.laifahuo.activity.index.find_goods;

import android.support.v7.app.n;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    final n dialog;
    final GoodsInfoActivity activity;

    CancelDialogClickListener(GoodsInfoActivity activity,n dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
