/*
 * Flips the select flag of the item at a fixed position in the adapter's items when its view is
 * clicked. It does not notify the adapter or set the checkbox's checked state.
 */
package com.seltavex.laifahuo.adapter;

import android.view.View;

class SelectToggleListener implements View.OnClickListener {

    final MultiSelectAdapter adapter;
    final int position;

    SelectToggleListener(MultiSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.items.get(position).isSelect()) {
            adapter.items.get(position).setSelect(false);
        }
        else {
            adapter.items.get(position).setSelect(true);
        }
    }
}
