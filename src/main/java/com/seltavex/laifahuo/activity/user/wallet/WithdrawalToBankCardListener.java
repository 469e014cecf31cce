/*
 * Opens BankCardActivity with the withdrawa flag set and expects a result under request code 111.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.content.Intent;
import android.view.View;

class WithdrawalToBankCardListener implements View.OnClickListener {

	final CashWithdrawalActivity activity;

	WithdrawalToBankCardListener(CashWithdrawalActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, BankCardActivity.class);
		intent.putExtra("withdrawa",true);
		// The reply reaches the activity's onActivityResult under request code 111.
		activity.startActivityForResult(intent,111);
	}
}
