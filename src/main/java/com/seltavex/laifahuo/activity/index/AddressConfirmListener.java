/*
 * Confirms the sender details typed into FillInAddressActivity's address dialog. It checks that
 * name, phone and city are filled, copies the values into the shared AppConfig shipper fields,
 * swaps the activity's empty placeholder for the filled sender summary, and closes the dialog.
 */
package com.seltavex.laifahuo.activity.index;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

class AddressConfirmListener implements View.OnClickListener {
    final FillInAddressActivity activity;
    final AlertDialog dialog;

    AddressConfirmListener(FillInAddressActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The street address field is not required. An empty name, phone or city stops here with a
        // toast and leaves AppConfig and the dialog untouched.
        if (activity.senderNameEdit.getText().length() == 0 || activity.senderPhoneEdit.getText().length() == 0 || activity.senderCityEdit.getText().length() == 0) {
            ToastUtil.showShortMessage(activity, "请先完善收货人信息");
            return;
        }

        AppConfig.shipper = activity.senderNameEdit.getText().toString();
        AppConfig.shipperPhone = activity.senderPhoneEdit.getText().toString();
        // Province and city are copied only when set, so a null keeps whatever AppConfig already
        // holds.
        if(activity.senderProvince != null){
            AppConfig.shipperProvince = activity.senderProvince;
        }
        if(activity.senderCity != null){
            AppConfig.shipperCity = activity.senderCity;
        }
        AppConfig.shipperAddress = activity.senderAddressEdit.getText().toString();

        activity.senderLayout.setVisibility(View.VISIBLE);
        activity.senderNullLayout.setVisibility(View.GONE);
        activity.senderNameView.setText(activity.senderNameEdit.getText().toString());
        activity.senderPhoneView.setText(activity.senderPhoneEdit.getText().toString());
        // City and street are joined with no separator, so "A" and "B" display as "AB".
        activity.senderAddressView.setText(activity.senderCityEdit.getText().toString() + activity.senderAddressEdit.getText().toString());
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
