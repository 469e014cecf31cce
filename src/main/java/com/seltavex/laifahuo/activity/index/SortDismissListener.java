package com.seltavex.laifahuo.activity.index;

import android.widget.PopupWindow;

import com.seltavex.laifahuo.R;

class SortDismissListener implements PopupWindow.OnDismissListener {

    final IndexFragment fragment;

    SortDismissListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        IndexFragment.sortText.setTextColor(fragment.getResources().getColor(R.color.color_333));
        fragment.sortArrow.setImageResource(R.mipmap.lyh_tag_ic);
    }
}
