/*
 * Pays the activity's stored order string through Alipay and posts the result map to the
 * activity's handler as message 1.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {

	final RechargeActivity activity;

	AlipayPayRunnable(RechargeActivity activity){
		this.activity=activity;
	}

	@Override
	public void run() {

		PayTask alipay = new PayTask(activity);
		// This call blocks until the payment flow returns, so run this only off the main thread.
		Map<String, String> result = alipay.payV2(activity.orderInfo, true);

		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		activity.payHandler.sendMessage(msg);
	}
}
