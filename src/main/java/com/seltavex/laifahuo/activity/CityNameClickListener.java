package com.seltavex.laifahuo.activity;

import android.view.View;

class CityNameClickListener implements View.OnClickListener {

    final CityAdapter adapter;
    final CityAdapter.LocationViewHolder holder;

    CityNameClickListener(CityAdapter adapter, CityAdapter.LocationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.selectCity(holder.tvLocation.getText().toString());
    }
}
