package com.seltavex.laifahuo.adapter;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;

class BankCardDeleteCallback implements Api.ApiCallback {
    final ConfirmDeleteListener owner;

    BankCardDeleteCallback(ConfirmDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String data, String info) {
        ToastUtil.showShortMessage(owner.holder.adapter.activity, data);
        owner.holder.adapter.bankCards.remove(owner.holder.position);
        owner.holder.adapter.notifyItemRemoved(owner.holder.position);
        owner.holder.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtil.showShortMessage(owner.holder.adapter.activity, code);
    }
}
