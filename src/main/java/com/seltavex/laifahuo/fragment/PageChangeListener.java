package com.seltavex.laifahuo.fragment;

import android.support.v4.view.ViewPager;

/**
 * 引导页切换时更新小点
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    final MyFragmentActivity activity;

    PageChangeListener(MyFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        activity.updateIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
