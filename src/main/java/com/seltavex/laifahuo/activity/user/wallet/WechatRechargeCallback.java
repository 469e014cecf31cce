package com.seltavex.laifahuo.activity.user.wallet;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;

class WechatRechargeCallback implements Api.ApiCallback {

	final RechargePayClickListener clickListener;

	WechatRechargeCallback(RechargePayClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(String data_array, String data) {
		ToastUtil.showShortMessage(clickListener.activity, data_array);
	}

	@Override
	public void onFailure(String message, String data) {
		ToastUtil.showShortMessage(clickListener.activity, message);
	}
}
