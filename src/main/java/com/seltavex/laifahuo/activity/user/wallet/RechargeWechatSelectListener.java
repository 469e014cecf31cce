/*
 * Picks WeChat Pay in the recharge pay-type dialog. It sets payType to 2, shows only the WeChat
 * check mark, relabels the activity's type text and closes the dialog.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

class RechargeWechatSelectListener implements View.OnClickListener {

	final RechargeActivity activity;
	final AlertDialog dialog;
	final ImageView alipayCheck,wechatCheck;

	RechargeWechatSelectListener(RechargeActivity activity, ImageView alipayCheck, ImageView wechatCheck, AlertDialog dialog){
		this.activity=activity;
		this.alipayCheck=alipayCheck;
		this.wechatCheck=wechatCheck;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View view) {
		// RechargePayClickListener sends the WeChat order request when payType is 2.
		activity.payType =2;

		// Toggling both icons keeps exactly one check mark visible, whichever option was picked
		// before.
		alipayCheck.setVisibility(View.INVISIBLE);
		wechatCheck.setVisibility(View.VISIBLE);

		if(activity.payTypeText !=null){
			activity.payTypeText.setText("微信支付");
		}
		if(dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
