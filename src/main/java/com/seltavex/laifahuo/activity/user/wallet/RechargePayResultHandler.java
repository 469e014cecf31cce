/*
 * Receives payment and authorization results on the handler's looper thread and shows a toast for
 * each. A successful payment also closes the recharge activity.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.pay.AuthResult;
import com.seltavex.laifahuo.pay.PayResult;

import java.util.Map;

class RechargePayResultHandler extends Handler {

	final RechargeActivity activity;

	RechargePayResultHandler(RechargeActivity activity){
		this.activity=activity;
	}

	@SuppressWarnings("unused")
	@Override
	public void handleMessage(Message msg) {
		// Message 1 carries the Alipay pay result map posted by AlipayPayRunnable, and message 2
		// carries an authorization result map. Other codes are ignored.
		switch (msg.what) {
			case 1: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				String resultInfo = payResult.getResultInfo();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					ToastUtil.showShortMessage(activity, "支付成功");
					// Only a 9000 status finishes the activity. Any other status, including a
					// missing one, leaves the activity open for another try.
					activity.finish();
				} else {
					ToastUtil.showShortMessage(activity, "支付失败");
				}
				break;
			}
			case 2: {
				@SuppressWarnings("unchecked")
				AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
				String resultStatus = authResult.getResultStatus();

				// 判断resultStatus 为“9000”且result_code
				// 为“200”则代表授权成功
				if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
					ToastUtil.showShortMessage(activity, "授权成功");
				} else {
					// 其他状态值则为授权失败
					ToastUtil.showShortMessage(activity, "授权失败");
				}
				break;
			}
			default:
				break;
		}
	}
}
