/*
 * Handles a tap on a CityListAdapter row by moving the adapter one level down, remembering the
 * tapped index, and reporting the row's text to the callback.
 */
package com.seltavex.laifahuo.adapter;

import android.view.View;

class CityClickListener implements View.OnClickListener {

    final CityListAdapter adapter;
    final int position;
    final CityListAdapter.CityItemHolder holder;

    CityClickListener(CityListAdapter adapter, int position, CityListAdapter.CityItemHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.level == 1) {
            adapter.level++;
            adapter.selectedProvince = position;
            adapter.notifyDataSetChanged();
        }
        else if (adapter.level == 2) {
            adapter.level++;
            adapter.selectedCity = position;
            adapter.notifyDataSetChanged();
        }
        else if (adapter.level == 3) {
            // After the third level the adapter returns to level 1 without a notify, so the list
            // keeps showing areas until the next redraw.
            adapter.level = 1;
            adapter.selectedArea = position;
        }
        adapter.callback.onCitySelected(String.valueOf(holder.textView.getText()));
    }
}
