/*
 * Reports the result of a bank card delete by toasting the server message; on success it also
 * drops the card from the adapter.
 */
package com.seltavex.laifahuo.adapter;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;

class BankCardDeleteCallback implements Api.ApiCallback {
    final ConfirmDeleteListener owner;

    BankCardDeleteCallback(ConfirmDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String msg, String data) {
        ToastUtil.showShortMessage(owner.clickListener.adapter.activity, msg);
        owner.clickListener.adapter.bankCards.remove(owner.clickListener.position);
        owner.clickListener.adapter.notifyItemRemoved(owner.clickListener.position);
        // Rebinding all rows updates each click listener's position: deleting row 1 of 3 makes the
        // old row 2 become row 1.
        owner.clickListener.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(owner.clickListener.adapter.activity, msg);
    }
}
