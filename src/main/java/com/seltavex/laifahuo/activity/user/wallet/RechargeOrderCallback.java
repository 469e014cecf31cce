/*
 * Handles the reply to an Alipay recharge order request. On success it parses the JSON, stores the
 * order string on the activity and starts the payment on a new thread. On failure it shows the
 * returned message.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api.ApiCallback;
import com.seltavex.laifahuo.bean.AliRechargeBean;

class RechargeOrderCallback implements ApiCallback {

	final RechargePayClickListener clickListener;

	RechargeOrderCallback(RechargePayClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onSuccess(String data_array, String data) {

		AliRechargeBean aliRecharge = new Gson().fromJson(data, AliRechargeBean.class);

		// orderInfo must be set before the thread starts, because AlipayPayRunnable reads it in
		// run.
		clickListener.activity.orderInfo = aliRecharge.getResult();

		// Each order gets a fresh Thread, since a Thread can be started only once, while the same
		// runnable object is reused.
		Thread payThread = new Thread(clickListener.activity.payRunnable);
		payThread.start();
	}

	@Override
	public void onFailure(String message, String data) {
		ToastUtil.showShortMessage(clickListener.activity, message);
	}
}
