/*
 * Completes a withdrawal request started by PayPasswordListener. Either outcome toasts the server
 * message and closes that listener's pay password dialog if it is still showing.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api.ApiCallback;

class WithdrawResultCallback implements ApiCallback {

	final PayPasswordListener listener;

	WithdrawResultCallback(PayPasswordListener listener){
		this.listener=listener;
	}

	@Override
	public void onSuccess(String message, String data) {
		ToastUtil.showShortMessage(listener.activity, message);
		if(listener.dialog.isShowing()){
			listener.dialog.dismiss();
		}
	}

	@Override
	public void onFailure(String message, String data) {
		ToastUtil.showShortMessage(listener.activity, message);
		if(listener.dialog.isShowing()){
			listener.dialog.dismiss();
		}
	}
}
