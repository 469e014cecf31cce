/*
 * Click handler that closes a recharge dialog if it is showing, leaving payType and other activity
 * state unchanged.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.support.v7.app.AlertDialog;
import android.view.View;

class RechargeDialogDismissListener implements View.OnClickListener {

	final RechargeActivity activity;
	final AlertDialog dialog;

	RechargeDialogDismissListener(RechargeActivity activity,AlertDialog dialog){
		this.activity=activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View view) {
		// The guard makes repeat clicks do nothing.
		if(dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
