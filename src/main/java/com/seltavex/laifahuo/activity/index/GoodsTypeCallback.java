package com.seltavex.laifahuo.activity.index;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.GetCargoBean;

import java.util.Arrays;

/**
 * 货物类型列表
 */
class GoodsTypeCallback implements Api.ApiCallback {

    final TypeOfGoodsActivity activity;

    GoodsTypeCallback(TypeOfGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        GetCargoBean bean = new Gson().fromJson(data, GetCargoBean.class);
        activity.typeList.clear();
        activity.typeList.addAll(Arrays.asList(bean.getType_name().split(",")));
        activity.adapter.notifyDataSetChanged();
        activity.loadingDialog.dismissSafely(activity);
    }

    @Override
    public void onFailure(String msg, String data) {
        activity.loadingDialog.dismissSafely(activity);
        ToastUtil.showShortMessage(activity, msg);
    }
}
