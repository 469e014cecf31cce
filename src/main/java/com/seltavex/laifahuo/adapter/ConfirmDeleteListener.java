/*
 * Handles a dialog button by sending a delete request for the card at the clicked row, passing
 * itself to BankCardDeleteCallback so the result updates that same adapter and position.
 */
package com.seltavex.laifahuo.adapter;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.Api;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final BankCardClickListener clickListener;

    ConfirmDeleteListener(BankCardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new Api.DeleteBank(clickListener.adapter.activity, clickListener.adapter.bankCards.get(clickListener.position).getId()).execute(new BankCardDeleteCallback(this));
    }
}
