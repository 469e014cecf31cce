package com.seltavex.laifahuo.activity.index;

import android.widget.PopupWindow;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.config.AppConfig;

class FilterDismissListener implements PopupWindow.OnDismissListener {

    final IndexFragment fragment;

    FilterDismissListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.filterText.setTextColor(fragment.getResources().getColor(R.color.color_333));
        fragment.filterArrow.setImageResource(R.mipmap.lyh_tag_ic);
        AppConfig.filterSelection = AppConfig.savedFilterSelection;
        AppConfig.sortSelection = AppConfig.savedSortSelection;
        fragment.resetAndReload();
    }
}
