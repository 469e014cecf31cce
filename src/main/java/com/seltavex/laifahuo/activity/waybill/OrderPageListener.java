package com.seltavex.laifahuo.activity.waybill;

import android.support.v4.view.ViewPager;

/**
 * 运单页面滑动时切换标签
 */
class OrderPageListener implements ViewPager.OnPageChangeListener {

    final WaybillTabFragment fragment;

    OrderPageListener(WaybillTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
