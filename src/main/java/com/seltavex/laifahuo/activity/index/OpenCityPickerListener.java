/*
 * Click handler that launches CityPickerActivity2 with a "title" extra and waits for its result in
 * the owning FillInAddressActivity.
 */
package com.seltavex.laifahuo.activity.index;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.activity.CityPickerActivity2;

class OpenCityPickerListener implements View.OnClickListener {
    final FillInAddressActivity activity;

    OpenCityPickerListener(FillInAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, CityPickerActivity2.class);
        intent.putExtra("title", "选择城市");
        // Uses request code 112, the same code OpenAddressListListener uses, so both replies reach
        // the activity's result handling under one code.
        activity.startActivityForResult(intent, 112);
    }
}
