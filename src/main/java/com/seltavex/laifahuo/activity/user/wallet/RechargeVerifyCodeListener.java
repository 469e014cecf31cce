/*
 * Reacts to a fully entered verification code on the recharge screen by showing the entered code
 * in a short toast. Nothing is sent to the server here.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import com.jyn.vcview.VerificationCodeView;
import com.seltavex.laifahuo.api.ToastUtil;

class RechargeVerifyCodeListener implements VerificationCodeView.OnCodeFinishListener {

	final RechargeActivity activity;

	RechargeVerifyCodeListener(RechargeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onComplete(String inputContent) {
		ToastUtil.showShortMessage(activity,"输入的验证码:" + inputContent);
	}
}
