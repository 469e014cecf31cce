package com.seltavex.laifahuo.fragment.order;

import com.google.gson.Gson;

import com.seltavex.laifahuo.adapter.OrderListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.DoneOrderListBean;

class DoneOrderCallback implements Api.ApiCallback {
    final OrderFragment fragment;

    DoneOrderCallback(OrderFragment orderfragment) {
        this.fragment = orderfragment;
    }

    @Override
    public void onFailure(String s, String s1) {
        ToastUtil.showShortMessage(fragment.getActivity(), s);
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(String s, String s1) {
        DoneOrderListBean bean = (new Gson()).fromJson(s1, DoneOrderListBean.class);
        for (int i = 0; i < bean.getData().size(); i++)
        {
            fragment.doneData.add(bean.getData().get(i));
        }

        fragment.doneItems.clear();
        fragment.doneItems.addAll(fragment.doneData);
        if (bean.getCurrentPage() < bean.getLastPage())
        {
            OrderListAdapter adapter = fragment.adapter;
            adapter.setLoadState(0);
            fragment.hasMore = true;
        } else
        {
            OrderListAdapter adapter = fragment.adapter;
            adapter.setLoadState(2);
            fragment.hasMore = false;
        }
        fragment.refreshLayout.setRefreshing(false);
    }
}
