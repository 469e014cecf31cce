package com.seltavex.laifahuo.activity.index.find_goods;

import android.util.Log;

import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.ChargeBean;

class GoodsChargeCallback implements Api.ApiCallback{

    final GoodsInfoActivity activity;

    GoodsChargeCallback(GoodsInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(String response_code, String data) {
        Log.i("msg","onSuccess"+data);
        if(data.length()>0){
            JsonArray as=new JsonParser().parse(data).getAsJsonArray();
            Gson gson = new Gson();
            activity.charges.clear();
            // table header row
            ChargeBean cb=new ChargeBean("序号",1,"下限值运费","上限值运费","服务费");
            activity.charges.add(cb);
            for (JsonElement o:as){
                ChargeBean cc=gson.fromJson(o, ChargeBean.class);
                activity.charges.add(cc);
            }
            activity.adapter.setData(activity.charges);

        }
        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String code, String errorMsg) {
        Log.i("msg","onError"+code);
        ToastUtil.showShortMessage(activity, code);
        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
