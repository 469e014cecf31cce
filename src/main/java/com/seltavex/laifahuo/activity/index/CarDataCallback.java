package com.seltavex.laifahuo.activity.index;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.GetTrucksBean;
import com.seltavex.laifahuo.bean.MultipleSelectionBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.util.ArrayList;

/**
 * 车型、车长的选项：发货时选择，找货时筛选
 */
class CarDataCallback implements Api.ApiCallback {

    final IndexFragment fragment;

    CarDataCallback(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String data) {
        GetTrucksBean bean = new Gson().fromJson(data, GetTrucksBean.class);
        fill(AppConfig.carModelOptions, bean.getTrucks_type());
        fill(AppConfig.carLengthOptions, bean.getTrucks_length());
        fill(AppConfig.truckTypes, bean.getTrucks_type());
        fill(AppConfig.truckLengths, bean.getTrucks_length());
        fragment.updateLoadState("CarData");
    }

    private void fill(ArrayList<MultipleSelectionBean> options, String texts) {
        options.clear();
        for (String text : texts.split(",")) {
            MultipleSelectionBean selectionBean = new MultipleSelectionBean();
            selectionBean.setText(text);
            selectionBean.setSelect(false);
            options.add(selectionBean);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        fragment.updateLoadState("CarData");
    }
}
