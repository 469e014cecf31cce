/*
 * Runs once the indexable adapter finishes building the city list, then gives the activity's
 * cities to its search fragment and hides the loading indicator.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

import com.seltavex.laifahuo.bean.CityEntity;

import java.util.List;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 城市列表加载完毕的回调
 */
class CityListCallback implements IndexableAdapter.IndexCallback<CityEntity> {

    final CityPickerActivity activity;

    CityListCallback(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished(List<EntityWrapper<CityEntity>> datas) {
        // This passes activity.cities rather than the wrapped datas list.
        activity.searchFragment.setCities(activity.cities);
        activity.progressLayout.setVisibility(View.GONE);
    }
}
