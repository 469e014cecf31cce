/*
 * Handles a tap in CityPickerActivity2's city list by updating the activity's header labels or
 * ending the pick. While the adapter reports a level above 1, the tap fills the province or city
 * label. At level 1 or below, it builds the final result from those labels and the tapped name,
 * then closes the activity. The level is read from the adapter when the tap happens, so it must
 * already match the list on screen.
 */
package com.seltavex.laifahuo.activity;

import android.view.View;

import com.seltavex.laifahuo.adapter.CityListAdapter;

//选择城市
class CitySelectListener implements CityListAdapter.OnCitySelectedListener {
    final CityPickerActivity2 activity;

    CitySelectListener(CityPickerActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCitySelected(String city) {
        // Levels 2 and 3 show the back, province and city labels and hide the country label.
        if (activity.cityAdapter.getLevel() > 1) {
            activity.backText.setVisibility(View.VISIBLE);
            activity.provinceText.setVisibility(View.VISIBLE);
            activity.cityText.setVisibility(View.VISIBLE);
            activity.countryText.setVisibility(View.GONE);
            if (activity.cityAdapter.getLevel() == 2) {//设置省
                activity.provinceText.setText(city);
            } else if (activity.cityAdapter.getLevel() == 3) {//设置市
                // Choosing the whole-province or whole-city entry at level 3 returns the province
                // with an empty city and flag 1.
                if (city.equals("全省") || city.equals("全市")) {
                    activity.setResultAndFinish(activity.provinceText.getText().toString(), "", 1);
                } else {
                    activity.cityText.setText(city);
                }
            }
        } else {
            activity.backText.setVisibility(View.GONE);
            if (city.equals("全省") || city.equals("全市")) {
                // The four municipalities, Beijing, Tianjin, Shanghai and Chongqing, return flag
                // 1; every other province returns 0.
                if (activity.provinceText.getText().toString().equals("北京市") || activity.provinceText.getText().toString().equals("天津市") || activity.provinceText.getText().toString().equals("上海市") || activity.provinceText.getText().toString().equals("重庆市")) {
                    activity.setResultAndFinish(activity.provinceText.getText().toString(), activity.cityText.getText().toString(), 1);
                } else {
                    activity.setResultAndFinish(activity.provinceText.getText().toString(), activity.cityText.getText().toString(), 0);
                }
            } else {
                // The tapped name is added to the end of the city label, so "南京市" plus "玄武区" gives
                // "南京市玄武区" with flag 0.
                activity.setResultAndFinish(activity.provinceText.getText().toString(), activity.cityText.getText().toString() + city, 0);
            }
            activity.finish();
        }
    }
}
