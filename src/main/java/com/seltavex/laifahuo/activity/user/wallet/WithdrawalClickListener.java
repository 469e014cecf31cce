/*
 * Starts a withdrawal. It refuses while no bank is chosen; otherwise it runs the CheckPay request
 * and passes the reply to WithdrawalPasswordCallback, which gets this listener along with its
 * amount and dialog.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api.CheckPay;

class WithdrawalClickListener implements View.OnClickListener {

	final CashWithdrawalActivity activity;
	final AlertDialog dialog;
	final double amount;

	WithdrawalClickListener(CashWithdrawalActivity activity,double amount,AlertDialog dialog){
		this.activity=activity;
		this.amount=amount;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View view) {
		// An empty bank label means no card has been set yet, so the toast asks for one and no
		// request is made.
		if(activity.bankText.getText().length()==0){
			ToastUtil.showShortMessage(activity, "请选择提现银行");
			return;
		}

		new CheckPay(activity)
				.execute(new WithdrawalPasswordCallback(this));
	}
}
