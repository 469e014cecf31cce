/*
 * Switches the fragment between its two tabs by visibility, and sets the title shown on
 * MainActivity through its static view.
 */
package com.seltavex.laifahuo.activity.index;

import android.view.View;
import android.widget.AdapterView;

import com.seltavex.laifahuo.MainActivity;

/**
 * tab选中对象
 */
class TabSelectListener implements AdapterView.OnItemSelectedListener {

    final IndexFragment owner;

    TabSelectListener(IndexFragment fragment) {
        owner = fragment;
    }

    /**
     * 切换发货和找货页面
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        // Position 0 shows the scroll view and hides the pull-to-refresh list and its filter bar.
        // Any other position does the reverse.
        if (position == 0) {
            MainActivity.titleView.setText("发货");
            owner.refreshLayout.setVisibility(View.GONE);
            owner.filterLayout.setVisibility(View.GONE);
            owner.scrollView.setVisibility(View.VISIBLE);
        } else {
            MainActivity.titleView.setText("找货");
            owner.refreshLayout.setVisibility(View.VISIBLE);
            owner.filterLayout.setVisibility(View.VISIBLE);
            owner.scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
