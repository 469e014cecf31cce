/*
 * Handles a letter-list response for LetterFragment. It parses the JSON page, appends its entries
 * to the fragment's shared list, and sets the adapter's footer state and the hasMore flag from the
 * page numbers. On success or failure it stops the refresh spinner, and on failure it also shows
 * the message.
 */
package com.seltavex.laifahuo.fragment.letter;

import com.google.gson.Gson;

import com.seltavex.laifahuo.adapter.MessageAdapter;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.LettersListBean;

class LetterCallback implements Api.ApiCallback {

    LetterFragment fragment;

    public LetterCallback(LetterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        Gson gson = new Gson();
        LettersListBean lettersListBean = gson.fromJson(result, LettersListBean.class);
        // Entries are appended rather than replaced, so each loaded page extends the list the
        // adapter was built over.
        for (int i=0;i<lettersListBean.getData().size();i++){
            fragment.letters.add(lettersListBean.getData().get(i));
        }
        // Page 2 of 3 gives the pull-up footer and hasMore true. Page 3 of 3 gives no-more and
        // hasMore false, which stops the scroll listener from queuing further loads.
        if (lettersListBean.getCurrentPage() < lettersListBean.getLastPage()) {
            fragment.adapter.setLoadState(MessageAdapter.loadStatePullUp);
            fragment.hasMore = true;
        } else {
            fragment.adapter.setLoadState(MessageAdapter.loadStateNoMore);
            fragment.hasMore = false;
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.getActivity(), msg);
        fragment.refreshLayout.setRefreshing(false);
    }
}
