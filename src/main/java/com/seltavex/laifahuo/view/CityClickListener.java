package com.seltavex.laifahuo.view;

import android.view.View;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

class CityClickListener implements View.OnClickListener {

    final SearchFragment.CityAdapter adapter;
    final SearchFragment.CityAdapter.CityViewHolder holder;

    CityClickListener(SearchFragment.CityAdapter adapter, SearchFragment.CityAdapter.CityViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final int position = holder.f();

        if(adapter.searchFragment.getHostActivity().getIntent().getStringExtra("title")!=null){
            if (adapter.searchFragment.getHostActivity().getIntent().getStringExtra("title").equals("起始地")) {
                AppConfig.startCity = adapter.cityList.get(position).getName();
            } else {
                AppConfig.endCity = adapter.cityList.get(position).getName();
            }
        }

        adapter.searchFragment.gotoFinishCityWithResult(adapter.cityList.get(position).getName());
        ToastUtil.showShortMessage(adapter.searchFragment.getHostActivity(), "选择了" + adapter.cityList.get(position).getName());
    }
}
