/*
 * Handles a tap on a city row in the search fragment's list. It records the city name as the start
 * or end city in AppConfig, passes the name to the fragment, and shows a short toast.
 */
package com.seltavex.laifahuo.view;

import android.support.v7.widget.RecyclerView;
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
        final int position = holder.getAdapterPosition();
        // NO_POSITION means the row is not bound to an item right now, so nothing is recorded.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        if(adapter.searchFragment.getActivity().getIntent().getStringExtra("title")!=null){
            // A title of "起始地" (origin) sets startCity, and any other non-null title sets endCity.
            // With no title, neither is set, but the result is still applied.
            if (adapter.searchFragment.getActivity().getIntent().getStringExtra("title").equals("起始地")) {
                AppConfig.startCity = adapter.cities.get(position).getName();
            } else {
                AppConfig.endCity = adapter.cities.get(position).getName();
            }
        }

        adapter.searchFragment.applyResult(adapter.cities.get(position).getName());
        ToastUtil.showShortMessage(adapter.searchFragment.getActivity(), "选择了" + adapter.cities.get(position).getName());
    }
}
