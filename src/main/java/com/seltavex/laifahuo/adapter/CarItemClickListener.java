/*
 * Handles a tap on one truck row. It either picks that truck for the calling screen or offers to
 * delete it, depending on how the hosting activity was started.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.view.LoadingDialog;

/**
 * 我的车源界面车源的相关操作
 */
class CarItemClickListener implements View.OnClickListener {
    final CarAdapter adapter;
    final CarAdapter.CarHolder holder;
    final int position;

    CarItemClickListener(CarAdapter carAdapter, CarAdapter.CarHolder carHolder, int position) {
        adapter = carAdapter;
        holder = carHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // When the activity's intent carries start equal to "offer", the tap returns the shown
        // plate text and the truck id to the screen that started this one, using result code 111,
        // and then closes; any other intent leads to the delete prompt.
        if (adapter.activity.getIntent().getStringExtra("start") != null && adapter.activity.getIntent().getStringExtra("start").equals("offer")) {
            Intent intent = new Intent();
            intent.putExtra("result", holder.licencePlate.getText().toString());
            intent.putExtra("id", adapter.dataList.get(position).getId());
            adapter.activity.setResult(111, intent);
            adapter.activity.finish();
        } else {
            // The loading dialog is created before the prompt so ConfirmTruckDeleteListener can
            // show it once the user confirms; the negative button has no listener and only closes
            // the prompt.
            adapter.loadingDialog = new LoadingDialog(adapter.activity, false, "请稍候...");
            new android.support.v7.app.AlertDialog.Builder(adapter.activity)
                    .setTitle("提示")
                    .setMessage("是否删除货车信息？")
                    .setPositiveButton("是", new ConfirmTruckDeleteListener(this))
                    .setNegativeButton("否", null)
                    .show();
        }
    }
}
