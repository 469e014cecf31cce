/*
 * Passes the name of a clicked city entry to selectCity on the picker activity.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

import com.seltavex.laifahuo.bean.CityEntity;

import me.yokeyword.indexablerv.IndexableAdapter;

class CityItemClickListener implements IndexableAdapter.OnItemContentClickListener<CityEntity> {

    final CityPickerActivity activity;

    CityItemClickListener(CityPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
        // Clicks that report a negative original position are ignored; only non-negative positions
        // lead to a selection.
        if (originalPosition >= 0) {
            activity.selectCity(entity.getName());
        }
    }
}
