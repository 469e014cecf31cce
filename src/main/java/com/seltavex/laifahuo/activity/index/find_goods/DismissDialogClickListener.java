package com.seltavex.laifahuo.activity.index.find_goods;

import android.support.v7.app.n;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final n dialog;
    final GoodsInfoActivity activity;

    DismissDialogClickListener(GoodsInfoActivity activity,n dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
