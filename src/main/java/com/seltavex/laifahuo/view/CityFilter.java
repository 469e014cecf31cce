/*
 * Filters the search fragment's full city list by typed text and copies the matches into the
 * adapter's displayed list. performFiltering runs on the Filter worker thread and only reads
 * adapter.searchFragment.cities. publishResults runs on the UI thread: it replaces adapter.cities
 * in place, toggles the no-result view, then notifies the adapter.
 */
package com.seltavex.laifahuo.view;

import android.view.View;
import android.widget.Filter;

import com.seltavex.laifahuo.bean.CityEntity;

import java.util.ArrayList;
import java.util.List;

class CityFilter extends Filter {

    final SearchFragment.CityAdapter adapter;

    CityFilter(SearchFragment.CityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<CityEntity> filterList=new ArrayList<CityEntity>();
        for(CityEntity cityEntity:adapter.searchFragment.cities){//过滤城市
            // A city matches when its pinyin begins with the text or its name contains it
            // anywhere, so "bei" matches pinyin "beijing"; both checks are case-sensitive.
            if(cityEntity.getPinyin().startsWith(constraint.toString())|| cityEntity.getName().contains(constraint)){
                filterList.add(cityEntity);
            }
        }

        FilterResults results=new FilterResults();
        results.count=filterList.size();
        results.values=filterList;

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        final ArrayList<CityEntity> tempCityList = (ArrayList<CityEntity>) results.values;
        adapter.cities.clear();
        adapter.cities.addAll(tempCityList);

        // With zero matches the no-result view is shown; otherwise it is made INVISIBLE, which
        // keeps its layout space.
        if (results.count == 0) {
            adapter.searchFragment.noResultView.setVisibility(View.VISIBLE);
        } else {
            adapter.searchFragment.noResultView.setVisibility(View.INVISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
