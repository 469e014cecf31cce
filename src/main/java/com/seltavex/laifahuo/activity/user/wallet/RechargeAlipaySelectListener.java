/*
 * Picks Alipay in the recharge pay-type dialog. It sets payType to 1, shows only the Alipay check
 * mark, relabels the activity's type text and closes the dialog.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

class RechargeAlipaySelectListener implements View.OnClickListener {

	final RechargeActivity activity;
	final AlertDialog dialog;
	final ImageView alipayCheck,wechatCheck;

	RechargeAlipaySelectListener(RechargeActivity activity, ImageView alipayCheck, ImageView wechatCheck, AlertDialog dialog){
		this.activity=activity;
		this.alipayCheck=alipayCheck;
		this.wechatCheck=wechatCheck;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View view) {
		// RechargePayClickListener sends the Alipay order request when payType is 1.
		activity.payType =1;

		alipayCheck.setVisibility(View.VISIBLE);
		wechatCheck.setVisibility(View.INVISIBLE);

		// payTypeText may be null, so the label changes only when the view exists.
		if(activity.payTypeText !=null){
			activity.payTypeText.setText("支付宝");
		}
		if(dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
