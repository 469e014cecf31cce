/*
 * Click handler for the current-city row: it reads the holder's location text at click time and
 * passes it to the picker's selectCity, which then finishes the activity.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

class CityNameClickListener implements View.OnClickListener {

    final CurrentCityAdapter adapter;
    final CurrentCityAdapter.LocationViewHolder holder;

    CityNameClickListener(CurrentCityAdapter adapter, CurrentCityAdapter.LocationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectCity(holder.tvLocation.getText().toString());
    }
}
