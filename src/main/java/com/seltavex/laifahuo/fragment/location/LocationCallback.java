package com.seltavex.laifahuo.fragment.location;

import c.e.b.B;
import c.e.b.q;
import c.e.b.t;
import c.e.b.w;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.LocationListBean;

class LocationCallback implements Api.ResultCallback{

    LocationFragment fragment;

    public LocationCallback(LocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        B mS = new B();
        t mListAll = mS.a(result).k();
        q gson = new q();
        fragment.locations.clear();
        for (w user : mListAll) {
            LocationListBean bean = gson.a(user, LocationListBean.class);
            fragment.locations.add(bean);
        }
        fragment.adapter.d();

    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.f(),msg);
    }
}
