/*
 * Loads the driver's trucks from a JSON array reply into GoodsInfoActivity's shared trucks list,
 * then opens the offer dialog. With exactly one truck, that truck is preselected; otherwise the
 * driver is asked to choose.
 */
package com.seltavex.laifahuo.activity.index.find_goods;

import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.MemberTrucksBean;

class MemberTrucksCallback implements Api.ApiCallback{

    final GoodsInfoActivity activity;

    MemberTrucksCallback(GoodsInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        JsonArray array=new JsonParser().parse(data).getAsJsonArray();
        Gson gson = new Gson();
        // The list is cleared first, so a repeated load replaces the trucks instead of adding to
        // them.
        activity.trucks.clear();
        for (JsonElement element:array){
            MemberTrucksBean truck=gson.fromJson(element, MemberTrucksBean.class);
            activity.trucks.add(truck);
        }

        // A single truck sets selectedId, which BidClickListener later sends, and labels the
        // dialog with its plate; zero or several trucks leave selectedId unchanged and show the
        // choose-your-vehicle prompt.
        if(activity.trucks.size()==1){
            activity.selectedId=activity.trucks.get(0).getId();
            activity.showOfferDialog(activity.trucks.get(0).getLicence_plate());
        }else {
            activity.showOfferDialog("请选择你的车辆");
        }

        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
