package com.seltavex.laifahuo.activity.index;

import android.widget.PopupWindow;

import com.seltavex.laifahuo.R;

class SecondPublishDismissListener implements PopupWindow.OnDismissListener {

    final IndexFragment activity;

    SecondPublishDismissListener(IndexFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        IndexFragment.sortText.setTextColor(activity.getResources().getColor(R.color.color_333));
        activity.sortArrow.setImageResource(R.mipmap.lyh_tag_ic);
    }
}
