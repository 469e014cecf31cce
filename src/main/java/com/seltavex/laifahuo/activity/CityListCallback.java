package com.seltavex.laifahuo.activity;

import android.view.View;

import com.seltavex.laifahuo.bean.CityEntity;

import java.util.List;

import me.yokeyword.indexablerv.b_2;
import me.yokeyword.indexablerv.d_2;

/**
 * 城市列表加载完毕的回调
 */
class CityListCallback implements d_2.a_2<CityEntity> {

    final CityPickerActivity activity;

    CityListCallback(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(List<b_2<CityEntity>> datas) {
        activity.searchFragment.bindData(activity.cities);
        activity.progressLayout.setVisibility(View.GONE);
    }
}
