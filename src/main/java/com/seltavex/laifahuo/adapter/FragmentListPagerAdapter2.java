package com.seltavex.laifahuo.adapter;

import android.support.v4.app.Fragment;

import java.util.List;

public class FragmentListPagerAdapter2 extends android.support.v4.app.FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public FragmentListPagerAdapter2(android.support.v4.app.FragmentManager fm) {
        super(fm);
    }

    public FragmentListPagerAdapter2(android.support.v4.app.FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
