/*
 * Confirms a recharge. Depending on the activity's payType, it requests an Alipay or a WeChat
 * order for the fixed amount, then closes the dialog.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltavex.laifahuo.api.Api.AliRecharge;
import com.seltavex.laifahuo.api.Api.WecRecharge;

class RechargePayClickListener implements View.OnClickListener {

	final RechargeActivity activity;
	final AlertDialog dialog;
	final double amount;

	RechargePayClickListener(RechargeActivity activity,double amount,AlertDialog dialog){
		this.activity=activity;
		this.amount=amount;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View view) {

		// The Alipay selector sets payType to 1 and the WeChat selector sets it to 2. Any other
		// value sends no request but still closes the dialog.
		switch (activity.payType){
			case 1:{

				// The amount is sent as String.valueOf(double), so 50 goes out as "50.0".
				new AliRecharge(activity, String.valueOf(amount))
						.execute(new RechargeOrderCallback(this));

				break;
			}
			case 2:{
				new WecRecharge(activity, String.valueOf(amount))
						.execute(new WechatRechargeCallback(this));
				break;
			}
		}

		if(dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
