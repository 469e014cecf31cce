/*
 * Handles the server reply to adding a bank card. Both outcomes toast the server message and close
 * the loading dialog, but only a success finishes the add-card screen.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api.ApiCallback;

class AddBankCardCallback implements ApiCallback {

	final AddBankCardActivity activity;

	AddBankCardCallback(AddBankCardActivity activity){
		this.activity=activity;
	}

	@Override
	public void onSuccess(String message, String data) {
		ToastUtil.showShortMessage(activity, message);
		activity.loadingDialog.dismissSafely(activity);

		activity.finish();
	}

	@Override
	public void onFailure(String message, String data) {
		ToastUtil.showShortMessage(activity, message);
		activity.loadingDialog.dismissSafely(activity);
	}
}
