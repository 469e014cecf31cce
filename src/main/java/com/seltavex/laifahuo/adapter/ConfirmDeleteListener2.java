package com.seltavex.laifahuo.adapter;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.DeleteTruck;

class ConfirmDeleteListener2 implements DialogInterface.OnClickListener {
    final CarItemClickListener itemClickListener;

    ConfirmDeleteListener2(CarItemClickListener carItemClickListener) {
        itemClickListener = carItemClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (!itemClickListener.adapter.activity.isFinishing()) {
            if (itemClickListener.adapter.loadingDialog != null) {
                itemClickListener.adapter.loadingDialog.show(itemClickListener.adapter.activity);
            }
        }
        new DeleteTruck(itemClickListener.adapter.activity,
                itemClickListener.adapter.dataList.get(itemClickListener.position).getId()).execute(new DeleteResultCallback(this));
    }
}
