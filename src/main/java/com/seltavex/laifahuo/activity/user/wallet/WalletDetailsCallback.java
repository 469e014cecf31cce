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

		PayInfoBean datas= new Gson().fromJson(data,PayInfoBean.class);

		if(activity.typeNames[datas.getType()-1].equals("提现")){
			activity.bankTipText.setText("提现银行");
			activity.bankText.setText(datas.getBank());
		}
		else{
			activity.bankText.setText(activity.payTypeNames[datas.getPay_type()]);
		}

		activity.titleText.setText(activity.typeNames[datas.getType()-1]);

		activity.moneyText.setText(activity.amountSigns[datas.getType()-1]+datas.getMoney());

		activity.moneyTextSecondary.setText(datas.getMoney());

		activity.orderIdText.setText(datas.getOrder_number());

		activity.addTimeText.setText(TimeUtils.formatToMinute(datas.getAdd_time()));

		activity.statusText.setText(activity.statusNames[datas.getStatus()-1]);

		// Failed statuses are shown with the failure icon in red
		if(datas.getStatus()==2 || datas.getStatus()==4 || datas.getStatus()==9 || datas.getStatus()==11 || datas.getStatus()==13 || datas.getStatus()==15){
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
