package com.seltavex.laifahuo.activity.user.wallet;

import android.support.v7.app.n;
import android.view.View;

class RechargePayDialogDismissListener implements View.OnClickListener {

	final RechargeActivity activity;
	final n dialog;

	RechargePayDialogDismissListener(RechargeActivity activity,n dialog){
		this.activity=activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View view) {
		if(dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
