package com.seltavex.laifahuo.activity.index;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.GetCargoBean;

/**
 * 常用备注：点一下加到备注里
 */
class TakeTalkCallback implements Api.ApiCallback, View.OnClickListener {

    final TakeTalkActivity activity;

    TakeTalkCallback(TakeTalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        GetCargoBean bean = new Gson().fromJson(data, GetCargoBean.class);
        activity.remarkGrid.removeAllViews();
        for (String remark : bean.getRemarks().split(",")) {
            TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_car_model_gray, activity.remarkGrid, false);
            tv.setText(remark);
            tv.setOnClickListener(this);
            activity.remarkGrid.addView(tv);
        }
        activity.loadingDialog.dismissSafely(activity);
    }

    @Override
    public void onClick(View v) {
        activity.talkEditText.append(((TextView) v).getText() + " ");
    }

    @Override
    public void onFailure(String msg, String data) {
        activity.loadingDialog.dismissSafely(activity);
    }
}
