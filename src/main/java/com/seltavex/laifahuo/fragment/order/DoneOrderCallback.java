/*
 * Handles the reply to a completed-orders page request made by OrderFragment. On success it parses
 * the JSON, appends that page's entries to the fragment's accumulated doneData, republishes them
 * into doneItems, and sets the adapter's load state and hasMore from the page numbers. Success and
 * failure both stop the pull-to-refresh spinner.
 */
package com.seltavex.laifahuo.fragment.order;

import com.google.gson.Gson;

import com.seltavex.laifahuo.adapter.OrderListAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.DoneOrderListBean;

class DoneOrderCallback implements Api.ApiCallback {
    final OrderFragment fragment;

    DoneOrderCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.getActivity(), msg);
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(String msg, String result) {
        DoneOrderListBean bean = new Gson().fromJson(result, DoneOrderListBean.class);
        for (int i = 0; i < bean.getData().size(); i++)
        {
            fragment.doneData.add(bean.getData().get(i));
        }

        // doneItems is the list the adapter was built with, so it is refilled from all of
        // doneData, not only the new page.
        fragment.doneItems.clear();
        fragment.doneItems.addAll(fragment.doneData);
        // For example, currentPage 2 with lastPage 3 leaves more to load, while page 3 of 3 marks
        // the end of the list.
        if (bean.getCurrentPage() < bean.getLastPage())
        {
            fragment.adapter.setLoadState(OrderListAdapter.LOAD_STATE_IDLE);
            fragment.hasMore = true;
        } else
        {
            fragment.adapter.setLoadState(OrderListAdapter.LOAD_STATE_NO_MORE);
            fragment.hasMore = false;
        }
        fragment.refreshLayout.setRefreshing(false);
    }
}
