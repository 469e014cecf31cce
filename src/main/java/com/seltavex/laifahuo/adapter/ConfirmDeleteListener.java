package com.seltavex.laifahuo.adapter;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final BankCardClickListener holder;

    ConfirmDeleteListener(BankCardClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Api.DeleteBank(holder.adapter.activity, holder.adapter.bankCards.get(holder.position).getId()).execute(new BankCardDeleteCallback(this));
    }
}
