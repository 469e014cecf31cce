package com.seltavex.laifahuo.activity;

import android.view.View;

import com.seltavex.laifahuo.bean.CityEntity;

import me.yokeyword.indexablerv.d_2;

class CityItemClickListener implements d_2.b_2<CityEntity> {

    final CityPickerActivity activity;

    CityItemClickListener(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View v, int originalPosition, int currentPosition, CityEntity entity) {
        if (originalPosition >= 0) {
            activity.selectCity(entity.getName());
        }
    }
}
