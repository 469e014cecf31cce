/*
 * Handles a tap on one bank card row in one of two modes, chosen by the host activity's launch
 * intent. The row's card is either returned to the caller or offered for deletion.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

class BankCardClickListener implements View.OnClickListener {
    final BankCardListAdapter adapter;
    final int position;

    BankCardClickListener(BankCardListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //如果此处是为了选择银行卡
        if (adapter.activity.getIntent().getBooleanExtra("withdrawa", false)) {
            // In the withdrawa mode, the card's id, bank_name and bank_card go back with result
            // code 111, and the list then closes.
            Intent intent = new Intent();
            intent.putExtra("id", adapter.bankCards.get(position).getId());
            intent.putExtra("bank_name", adapter.bankCards.get(position).getBank_name());
            intent.putExtra("bank_card", adapter.bankCards.get(position).getBank_card());
            adapter.activity.setResult(111, intent);
            adapter.activity.finish();
        } else {
            // Otherwise the user must confirm first. Choosing yes passes this listener, with its
            // adapter and position, to ConfirmDeleteListener, and choosing no just closes the
            // dialog.
            new AlertDialog.Builder(adapter.activity).setTitle("提示").setMessage("是否删除银行卡？")
                    .setPositiveButton("是", new ConfirmDeleteListener(this))
                    .setNegativeButton("否", null)
                    .show();
        }

    }
}
