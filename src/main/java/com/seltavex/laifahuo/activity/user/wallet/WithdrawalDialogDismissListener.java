package com.seltavex.laifahuo.activity.user.wallet;

import android.support.v7.app.n;
import android.view.View;

class WithdrawalDialogDismissListener implements View.OnClickListener {

	final CashWithdrawalActivity activity;
	final n dialog;

	WithdrawalDialogDismissListener(CashWithdrawalActivity activity,n dialog){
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
