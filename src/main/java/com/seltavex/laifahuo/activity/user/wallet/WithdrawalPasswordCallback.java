/*
 * Decides what follows the pay password check before a withdrawal, using the activity, amount and
 * dialog held by WithdrawalClickListener. If the server message equals the not-set text, on either
 * outcome, it opens ChangePasswordActivity with a title extra. Any other success opens the pay
 * password dialog for the amount, and any other failure toasts the message. The listener's dialog
 * is closed in every case.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.content.Intent;

import com.seltavex.laifahuo.activity.user.setting.ChangePasswordActivity;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api.ApiCallback;

class WithdrawalPasswordCallback implements ApiCallback {

	final WithdrawalClickListener clickListener;

	WithdrawalPasswordCallback(WithdrawalClickListener clickListener) {
		this.clickListener = clickListener;

	}

	@Override
	public void onSuccess(String message, String data) {

		// The match is exact string equality, so any other wording from the server sends the user
		// to the pay password dialog.
		if(message.equals("未设置支付密码")){
			ToastUtil.showShortMessage(clickListener.activity, "未设置支付密码");

			Intent intent = new Intent(clickListener. activity, ChangePasswordActivity.class);
			intent.putExtra("title","修改提现密码");
			clickListener.activity.startActivity(intent);
		}else{
			clickListener.activity.showPayPasswordDialog(String.valueOf(clickListener.amount));
		}

		if (clickListener.dialog.isShowing()){
			clickListener.dialog.dismiss();
		}
	}

	@Override
	public void onFailure(String message, String data) {
		if(message.equals("未设置支付密码")){
			ToastUtil.showShortMessage(clickListener.activity, "未设置支付密码");

			Intent intent = new Intent(clickListener.activity, ChangePasswordActivity.class);
			intent.putExtra("title","修改提现密码");
			clickListener.activity.startActivity(intent);
		}else{
			ToastUtil.showShortMessage(clickListener.activity, message);
		}

		if (clickListener.dialog.isShowing()){
			clickListener.dialog.dismiss();
		}

	}
}
