/*
 * Handles one page of the full evaluation list. The JSON becomes a RemarkAllBean: its average goes
 * to avgsText, its items are appended to the activity's dataList, and its page numbers set hasMore
 * for LoadMoreScrollListener. Both outcomes stop the refresh indicator.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.google.gson.Gson;
import com.seltavex.laifahuo.adapter.EvaluationAdapter;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.RemarkAllBean;

class RemarkListCallback implements Api.ApiCallback {

    final FullEvaluationActivity activity;

    RemarkListCallback(FullEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {

        RemarkAllBean bean = new Gson().fromJson(data, RemarkAllBean.class);


        activity.avgsText.setText(bean.getAvgs() + "");

        // Items are appended, not replaced, so earlier pages stay; RefreshTask empties the list
        // before page 1 is loaded.
        for (int i = 0; i < bean.getData().size(); i++) {
            activity.dataList.add(bean.getData().get(i));
        }

        // With currentPage 2 and lastPage 3, hasMore is set and the pull-up state is shown. With 3
        // of 3, the no-more state is shown and further loads stop.
        if (bean.getCurrentPage() < bean.getLastPage()) {
            activity.adapter.setLoadState(EvaluationAdapter.loadStatePullUp);
            activity.hasMore = true;

        } else {
            activity.adapter.setLoadState(EvaluationAdapter.loadStateNoMore);
            activity.hasMore = false;
        }

        activity.refreshLayout.setRefreshing(false);

    }

    @Override
    public void onFailure(String msg, String data) {

        ToastUtil.showShortMessage(activity, msg);
        activity.refreshLayout.setRefreshing(false);
    }
}
