/*
 * Loads the charge table on GoodsInfoActivity from a JSON array reply. It rebuilds the activity's
 * shared charges list with a label row ahead of one ChargeBean per element, then passes the list
 * to the adapter.
 */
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
    public void onSuccess(String msg, String data) {
        Log.i("msg","onSuccess"+data);
        // Empty data skips the rebuild, so the rows already shown stay; the loading dialog is
        // dismissed either way.
        if(data.length()>0){
            JsonArray array=new JsonParser().parse(data).getAsJsonArray();
            Gson gson = new Gson();
            activity.charges.clear();
            // table header row
            ChargeBean headerRow=new ChargeBean("序号",1,"下限值运费","上限值运费","服务费");
            // The label row is always index 0, so data rows start at index 1; the clear() above
            // keeps repeated replies from stacking rows.
            activity.charges.add(headerRow);
            for (JsonElement element:array){
                ChargeBean charge=gson.fromJson(element, ChargeBean.class);
                activity.charges.add(charge);
            }
            activity.adapter.setData(activity.charges);

        }
        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        Log.i("msg","onError"+msg);
        ToastUtil.showShortMessage(activity, msg);
        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
