package com.seltavex.laifahuo.activity.index;

import android.view.View;

class PriceFocusListener implements View.OnFocusChangeListener {
    final IndexFragment form;

    PriceFocusListener(IndexFragment form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (form.weightEdit.getText().toString().length() == 0 || form.weightEdit.getText().toString().equals(".")) {
                form.weightEdit.setText("");
            } else {
                form.weightEdit.setText(Double.valueOf(form.weightEdit.getText().toString()) + "");
            }
        }
    }
}
