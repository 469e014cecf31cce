package com.seltavex.laifahuo.fragment.order;

import c.e.b.B;
import c.e.b.q;
import c.e.b.t;
import c.e.b.w;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.CarryingOrderBean;

class CarryingOrderCallback implements Api.ResultCallback {
    OrderFragment fragment;

    public CarryingOrderCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        B mS = new B();
        t mListAll = mS.a(result).k();
        q gson = new q();
        for (w user : mListAll) {
            fragment.currentCarryingOrder = gson.a(user, CarryingOrderBean.class);
            fragment.carryingOrders.add(fragment.currentCarryingOrder);
        }
        fragment.carryingItems.clear();
        fragment.carryingItems.addAll(fragment.carryingOrders);
        fragment.adapter.d();
        fragment.adapter.setLoadState(2);
        fragment.hasMore = false;
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.context, msg);
        fragment.refreshLayout.setRefreshing(false);
    }
}
