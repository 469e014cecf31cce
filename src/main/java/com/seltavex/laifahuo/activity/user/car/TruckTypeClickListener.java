/*
 * Handles a choice in AddCarActivity's truck-type dialog and writes the chosen position into that
 * activity's fields.
 */
package com.seltavex.laifahuo.activity.user.car;

import android.content.DialogInterface;

class TruckTypeClickListener implements DialogInterface.OnClickListener {
    final AddCarActivity activity;

    TruckTypeClickListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.selectedTruckTypeIndex = which;
        // which must be a valid index into truckTypes, or this lookup throws.
        activity.trucksTypeText.setText(activity.truckTypes[activity.selectedTruckTypeIndex]);
        if (activity.truckTypeDialog != null) {
            activity.truckTypeDialog.dismiss();
        }
    }
}
