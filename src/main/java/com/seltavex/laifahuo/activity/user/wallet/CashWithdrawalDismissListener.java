/*
 * Click handler that closes the given withdrawal dialog if it is still on screen.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.support.v7.app.AlertDialog;
import android.view.View;

class CashWithdrawalDismissListener implements View.OnClickListener {

	final CashWithdrawalActivity activity;
	final AlertDialog dialog;

	CashWithdrawalDismissListener(CashWithdrawalActivity activity,AlertDialog dialog){
		this.activity=activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View view) {
		// The isShowing check turns a second click, or a click after the dialog was closed some
		// other way, into a no-op.
		if(dialog.isShowing()){
			dialog.dismiss();
		}
	}
}
