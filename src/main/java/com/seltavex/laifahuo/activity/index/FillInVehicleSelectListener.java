package com.seltavex.laifahuo.activity.index;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Confirm button of the multi-select dialog. The title decides which field receives the joined
 * selection.
 */
class FillInVehicleSelectListener implements View.OnClickListener {

    final FillInInformationActivity activity;
    final String title;
    final AlertDialog dialog;

    FillInVehicleSelectListener(FillInInformationActivity activity, String title, AlertDialog dialog) {
        this.activity = activity;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String result = "";
        // The title must equal the dialog title exactly. Any other title writes nothing but still
        // dismisses the dialog.
        if (title.equals("车型（可多选）")) {
            for (int i = 0; i < activity.optionAdapter.items.size(); i++) {
                if (activity.optionAdapter.items.get(i).isSelect()) {
                    result += activity.optionAdapter.items.get(i).getText() + " ";
                }
            }
            // Drops the trailing space, so selections A and B give "A B". With nothing selected,
            // the field is set to "".
            if (result.length() > 0) {
                result = result.substring(0, result.length() - 1);
            }
            activity.carModelView.setText(result);
        } else if (title.equals("车长（可多选）")) {
            for (int i = 0; i < activity.optionAdapter.items.size(); i++) {
                if (activity.optionAdapter.items.get(i).isSelect()) {
                    result += activity.optionAdapter.items.get(i).getText() + " ";
                }
            }
            if (result.length() > 0) {
                result = result.substring(0, result.length() - 1);
            }
            activity.carLengthView.setText(result);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
