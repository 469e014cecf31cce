/*
 * Click handler that reruns the activity's recharge flow by calling onRechargeClick again.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.view.View;

class RechargeRetryListener implements View.OnClickListener {

	final RechargeActivity activity;

	RechargeRetryListener(RechargeActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View view) {
		activity.onRechargeClick();
	}
}
