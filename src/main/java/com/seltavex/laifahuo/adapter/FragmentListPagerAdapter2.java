package com.seltavex.laifahuo.adapter;

import android.support.v4.app.Fragment;

import java.util.List;

public class FragmentListPagerAdapter2 extends android.support.v4.app.J {

    private List<Fragment> fragments;

    public FragmentListPagerAdapter2(android.support.v4.app.x fm) {
        super(fm);
    }

    public FragmentListPagerAdapter2(android.support.v4.app.x fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
