/*
 * When the weight field loses focus, its text is normalised. An empty field or a lone dot is
 * cleared, and any other text is rewritten through Double.valueOf, so "12" becomes "12.0" and "3."
 * becomes "3.0".
 */
package com.seltavex.laifahuo.activity.index;

import android.view.View;

class WeightFocusListener implements View.OnFocusChangeListener {
    final IndexFragment form;

    WeightFocusListener(IndexFragment form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (form.weightEdit.getText().toString().length() == 0 || form.weightEdit.getText().toString().equals(".")) {
                form.weightEdit.setText("");
            } else {
                // Needs numeric text; Double.valueOf throws NumberFormatException otherwise.
                form.weightEdit.setText(Double.valueOf(form.weightEdit.getText().toString()) + "");
            }
        }
    }
}
