package com.seltavex.laifahuo.activity;

import android.support.v7.widget.SearchView;

class SearchTextListener implements SearchView.c_2{
    final CityPickerActivity activity;
    SearchTextListener(CityPickerActivity activity){
        this.activity=activity;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.trim().length() > 0) {
            if (activity.searchFragment.T()) {
                activity.r().a().f(activity.searchFragment).a();
            }
        } else {
            if (!activity.searchFragment.T()) {
                activity.r().a().c(activity.searchFragment).a();
            }
        }
        activity.searchFragment.filter(newText);
        return false;
    }
}
