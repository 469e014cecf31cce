package com.seltavex.laifahuo.activity.index.find_goods;

import c.e.b.B;
import c.e.b.q;
import c.e.b.t;
import c.e.b.w;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.ApiCallback;
import com.seltavex.laifahuo.bean.MemberTrucksBean;

class MemberTrucksCallback implements ApiCallback{

    final GoodsInfoActivity activity;

    MemberTrucksCallback(GoodsInfoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSuccess(String response_code, String data) {
        t as=new B().a(data).k();
        q gson = new q();
        activity.trucks.clear();
        for (w o:as){
            MemberTrucksBean mmb=gson.a(o, MemberTrucksBean.class);
            activity.trucks.add(mmb);
        }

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
    public void onFailure(String code, String errorMsg) {
        ToastUtil.showShortMessage(activity, code);
        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
