/*
 * Listens for index title clicks on the city list and does nothing with them, so tapping a header
 * leaves the picker unchanged.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

import me.yokeyword.indexablerv.IndexableAdapter;

class CityHeaderClickListener implements IndexableAdapter.OnItemTitleClickListener {

    final CityPickerActivity activity;

    CityHeaderClickListener(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int originalPosition, String title) {
        // index title clicks are ignored
    }
}
