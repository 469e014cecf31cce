package com.seltavex.laifahuo.activity.index.find_goods;

import android.util.Log;

import c.e.b.B;
import c.e.b.q;
import c.e.b.t;
import c.e.b.w;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.ApiCallback;
import com.seltavex.laifahuo.bean.ChargeBean;

class GoodsChargeCallback implements ApiCallback{

    final GoodsInfoActivity activity;

    GoodsChargeCallback(GoodsInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(String response_code, String data) {
        Log.i("msg","onSuccess"+data);
        if(data.length()>0){
            t as=new B().a(data).k();
            q gson = new q();
            activity.charges.clear();
            // table header row
            ChargeBean cb=new ChargeBean("序号",1,"下限值运费","上限值运费","服务费");
            activity.charges.add(cb);
            for (w o:as){
                ChargeBean cc=gson.a(o, ChargeBean.class);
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
