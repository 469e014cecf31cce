package com.seltavex.laifahuo.activity.user.wallet;

import android.content.DialogInterface;

class BankTypeSelectListener implements DialogInterface.OnClickListener {

	final AddBankCardActivity activity;

	BankTypeSelectListener(AddBankCardActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int id) {
		activity.selectedBankIndex=id;
		activity.bankNameText.setText(activity.bankNames[activity.selectedBankIndex]);
		if(activity.bankDialog!=null){
			activity.bankDialog.dismiss();
		}
	}
}
