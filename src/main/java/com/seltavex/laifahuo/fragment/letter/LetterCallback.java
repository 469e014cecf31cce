package com.seltavex.laifahuo.fragment.letter;

import c.e.b.q;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.LettersListBean;

class LetterCallback implements Api.ResultCallback {

    LetterFragment fragment;

    public LetterCallback(LetterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, String result) {
        q gson = new q();
        LettersListBean lettersListBean = gson.a(result, LettersListBean.class);
        for (int i=0;i<lettersListBean.getData().size();i++){
            fragment.letters.add(lettersListBean.getData().get(i));
        }
        if (lettersListBean.getCurrentPage() < lettersListBean.getLastPage()) {
            fragment.adapter.setLoadState(0);
            fragment.hasMore = true;
        } else {
            fragment.adapter.setLoadState(2);
            fragment.hasMore = false;
        }
        fragment.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailure(String msg, String result) {
        ToastUtil.showShortMessage(fragment.f(), msg);
        fragment.refreshLayout.setRefreshing(false);
    }
}
