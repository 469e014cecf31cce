package com.seltavex.laifahuo.fragment.order;

import c.e.b.q;

import com.seltavex.laifahuo.adapter.OrderListAdapter;
import com.seltavex.laifahuo.api.ApiRequests;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.DoneOrderListBean;

class DoneOrderCallback implements ApiRequests.ApiCallback {
    final OrderFragment fragment;

    DoneOrderCallback(OrderFragment orderfragment) {
        this.fragment = orderfragment;
    }

    @Override
    public void onFailure(String s, String s1) {
        ToastUtil.showShortMessage(fragment.f(), s);
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(String s, String s1) {
        DoneOrderListBean bean = (new q()).a(s1, DoneOrderListBean.class);
        for (int i = 0; i < bean.getData().size(); i++)
        {
            fragment.doneData.add(bean.getData().get(i));
        }

        fragment.doneItems.clear();
        fragment.doneItems.addAll(fragment.doneData);
        if (bean.getCurrentPage() < bean.getLastPage())
        {
            OrderListAdapter adapter = fragment.orderAdapter;
            adapter.setLoadState(0);
            fragment.hasMore = true;
        } else
        {
            OrderListAdapter adapter = fragment.orderAdapter;
            adapter.setLoadState(2);
            fragment.hasMore = false;
        }
        fragment.refreshLayout.setRefreshing(false);
    }
}
