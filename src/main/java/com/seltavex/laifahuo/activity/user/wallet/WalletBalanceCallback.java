/*
 * Shows the wallet balance. On success, the data JSON is parsed into GetMoneyBean and its money
 * value is written to the balance text. On failure, the server message is toasted.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import com.google.gson.Gson;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api.ApiCallback;
import com.seltavex.laifahuo.bean.GetMoneyBean;

class WalletBalanceCallback implements ApiCallback {

	final WalletActivity activity;

	WalletBalanceCallback(WalletActivity activity){
		this.activity=activity;
	}

	@Override
	public void onSuccess(String message, String data) {
		GetMoneyBean bean=new Gson().fromJson(data,GetMoneyBean.class);
		activity.balanceText.setText(bean.getMoney());
	}

	@Override
	public void onFailure(String message, String data) {
		ToastUtil.showShortMessage(activity,message);
	}
}
