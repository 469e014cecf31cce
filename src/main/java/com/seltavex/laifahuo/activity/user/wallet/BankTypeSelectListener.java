/*
 * Records the bank picked in the choice dialog. The clicked position becomes the activity's
 * selected index, the matching entry from bankNames is shown, and then the dialog closes.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.content.DialogInterface;

class BankTypeSelectListener implements DialogInterface.OnClickListener {

	final AddBankCardActivity activity;

	BankTypeSelectListener(AddBankCardActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.selectedBankIndex=which;
		activity.bankNameText.setText(activity.bankNames[activity.selectedBankIndex]);
		if(activity.bankDialog!=null){
			activity.bankDialog.dismiss();
		}
	}
}
