/*
 * Fills the detail screen for one wallet record by parsing the reply into PayInfoBean and mapping
 * its numeric codes to labels through the activity's arrays. Type and status start at 1, so they
 * index typeNames, amountSigns and statusNames at the value minus one. pay_type indexes
 * payTypeNames directly. Both outcomes dismiss the loading dialog.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.graphics.Color;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api.ApiCallback;
import com.seltavex.laifahuo.bean.PayInfoBean;

class WalletDetailsCallback implements ApiCallback {

	final WalletDetailsActivity activity;

	WalletDetailsCallback(WalletDetailsActivity activity){
		this.activity=activity;
	}

	@Override
	public void onSuccess(String message, String data) {

		PayInfoBean payInfoBean= new Gson().fromJson(data,PayInfoBean.class);

		// The check compares label text, not the number; for type 3, for example, typeNames[2] is
		// compared. When it matches the literal, the bank label is changed and the bank name is
		// shown; otherwise the pay method name is shown.
		if(activity.typeNames[payInfoBean.getType()-1].equals("提现")){
			activity.bankTipText.setText("提现银行");
			activity.bankText.setText(payInfoBean.getBank());
		}
		else{
			activity.bankText.setText(activity.payTypeNames[payInfoBean.getPay_type()]);
		}

		activity.titleText.setText(activity.typeNames[payInfoBean.getType()-1]);

		// The type's sign string is prefixed to the amount; for type 2 that is amountSigns[1]
		// followed by the money. The secondary text below shows the bare amount.
		activity.moneyText.setText(activity.amountSigns[payInfoBean.getType()-1]+payInfoBean.getMoney());

		activity.moneyTextSecondary.setText(payInfoBean.getMoney());

		activity.orderIdText.setText(payInfoBean.getOrder_number());

		activity.addTimeText.setText(TimeUtils.formatToMinute(payInfoBean.getAdd_time()));

		activity.statusText.setText(activity.statusNames[payInfoBean.getStatus()-1]);

		// Failed statuses are shown with the failure icon in red
		if(payInfoBean.getStatus()==2 || payInfoBean.getStatus()==4 || payInfoBean.getStatus()==9 || payInfoBean.getStatus()==11 || payInfoBean.getStatus()==13 || payInfoBean.getStatus()==15){
			activity.statusIcon.setImageResource(R.mipmap.unsuccessful_ic);
			activity.statusText.setTextColor(activity.getResources().getColor(R.color.red));
		}else{
			activity.statusIcon.setImageResource(R.mipmap.lyh_accomplish_ic);
			activity.statusText.setTextColor(Color.parseColor("#55333333"));
		}

		activity.loadingDialog.dismissSafely(activity);
	}

	@Override
	public void onFailure(String message, String data) {
		ToastUtil.showShortMessage(activity,message);
		activity.loadingDialog.dismissSafely(activity);
	}
}
