/*
 * Handles a paged cargo-order response for OrderFragment. It parses the page, appends its entries
 * to cargoOrders, copies the whole accumulated list into cargoItems, and sets the footer state and
 * hasMore from the page numbers. Both outcomes stop the refresh spinner.
 */
package com.seltavex.laifahuo.fragment.order;

import com.google.gson.Gson;

import com.seltavex.laifahuo.adapter.OrderListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.CargoOrderListBean;

class CargoOrderCallback implements Api.ApiCallback {

    OrderFragment fragment;

    public CargoOrderCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        Gson gson = new Gson();
        CargoOrderListBean cargoOrderListBean = gson.fromJson(result, CargoOrderListBean.class);
        for (int i=0;i<cargoOrderListBean.getData().size();i++){
            fragment.cargoOrders.add(cargoOrderListBean.getData().get(i));
        }
        // cargoItems is rebuilt from cargoOrders on every response, so it mirrors all pages loaded
        // so far rather than just the latest one.
        fragment.cargoItems.clear();
        fragment.cargoItems.addAll(fragment.cargoOrders);

        // Page 1 of 4 leaves the footer idle with hasMore true, while page 4 of 4 sets no-more and
        // hasMore false.
        if (cargoOrderListBean.getCurrentPage() < cargoOrderListBean.getLastPage()) {
            fragment.adapter.setLoadState(OrderListAdapter.LOAD_STATE_IDLE);
            fragment.hasMore = true;
        } else {
            fragment.adapter.setLoadState(OrderListAdapter.LOAD_STATE_NO_MORE);
            fragment.hasMore = false;
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.context, msg);
        fragment.refreshLayout.setRefreshing(false);
    }
}
