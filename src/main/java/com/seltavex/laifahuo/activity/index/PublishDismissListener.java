package com.seltavex.laifahuo.activity.index;

import android.widget.PopupWindow;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.config.AppConfig;

class PublishDismissListener implements PopupWindow.OnDismissListener {

    final IndexFragment activity;

    PublishDismissListener(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.filterText.setTextColor(activity.getResources().getColor(R.color.color_333));
        activity.filterArrow.setImageResource(R.mipmap.lyh_tag_ic);
        AppConfig.filterSelection = AppConfig.savedFilterSelection;
        AppConfig.sortSelection = AppConfig.savedSortSelection;
        activity.resetAndReload();
    }
}
