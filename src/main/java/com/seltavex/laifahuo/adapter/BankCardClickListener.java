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
            Intent intent = new Intent();
            intent.putExtra("id", adapter.bankCards.get(position).getId());
            intent.putExtra("bank_name", adapter.bankCards.get(position).getBank_name());
            intent.putExtra("bank_card", adapter.bankCards.get(position).getBank_card());
            adapter.activity.setResult(111, intent);
            adapter.activity.finish();
        } else {
            new AlertDialog.Builder(adapter.activity).b("提示").a("是否删除银行卡？")
                    .c("是", new ConfirmDeleteListener(this))
                    .a("否", null)
                    .c();
        }

    }
}
