package com.seltavex.laifahuo.activity.index;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * IndexFragment counterpart of FillInVehicleSelectListener. It writes the joined selection into
 * carModelText or carLengthText.
 */
class VehicleSelectListener implements View.OnClickListener {

    final IndexFragment fragment;
    final String title;
    final AlertDialog dialog;

    VehicleSelectListener(IndexFragment fragment, String title, AlertDialog dialog) {
        this.fragment = fragment;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String result = "";
        // The title is matched exactly. Other titles only dismiss the dialog.
        if (title.equals("车型（可多选）")) {
            for (int i = 0; i < fragment.optionAdapter.items.size(); i++) {
                if (fragment.optionAdapter.items.get(i).isSelect()) {
                    result += fragment.optionAdapter.items.get(i).getText() + " ";
                }
            }
            // Removes the trailing space, so selections A and B yield "A B". No selection yields
            // "".
            if (result.length() > 0) {
                result = result.substring(0, result.length() - 1);
            }
            fragment.carModelText.setText(result);
        } else if (title.equals("车长（可多选）")) {
            for (int i = 0; i < fragment.optionAdapter.items.size(); i++) {
                if (fragment.optionAdapter.items.get(i).isSelect()) {
                    result += fragment.optionAdapter.items.get(i).getText() + " ";
                }
            }
            if (result.length() > 0) {
                result = result.substring(0, result.length() - 1);
            }
            fragment.carLengthText.setText(result);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
