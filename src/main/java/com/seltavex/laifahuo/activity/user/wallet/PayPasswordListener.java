/*
 * Starts a withdrawal once the pay password code has been fully typed. It sends the amount, the
 * activity's current bankCardId and the MD5 hash of the code. WithdrawResultCallback later reads
 * this listener's activity and dialog to report the result.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.support.v7.app.AlertDialog;

import com.jyn.vcview.VerificationCodeView;
import com.seltavex.laifahuo.api.Api.Withdraw;
import com.seltavex.laifahuo.util.Md5Util;

class PayPasswordListener implements VerificationCodeView.OnCodeFinishListener {

	final CashWithdrawalActivity activity;
	final AlertDialog dialog;
	final String money;

	PayPasswordListener(CashWithdrawalActivity activity,String money,AlertDialog dialog){
		this.activity=activity;
		this.money=money;
		this.dialog=dialog;
	}

	@Override
	public void onComplete(final String payPassword) {

		new Withdraw(activity,money,activity.bankCardId,new Md5Util().md5(payPassword))
				.execute(new WithdrawResultCallback(this));
	}
}
