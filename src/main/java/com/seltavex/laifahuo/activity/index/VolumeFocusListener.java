/*
 * When the volume field loses focus, its text is normalised. An empty field or a lone dot is
 * cleared, and any other text is rewritten through Double.valueOf, so "5" becomes "5.0" and ".5"
 * becomes "0.5".
 */
package com.seltavex.laifahuo.activity.index;

import android.view.View;

class VolumeFocusListener implements View.OnFocusChangeListener {
    final IndexFragment form;

    VolumeFocusListener(IndexFragment form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (form.volumeEdit.getText().toString().length() == 0 || form.volumeEdit.getText().toString().equals(".")) {
                form.volumeEdit.setText("");
            } else {
                // Needs numeric text; Double.valueOf throws NumberFormatException otherwise.
                form.volumeEdit.setText(Double.valueOf(form.volumeEdit.getText().toString()) + "");
            }
        }
    }
}
