/*
 * Serves a caller-supplied fragment list as pager pages in list order, with the page count equal
 * to the list size.
 */
package com.seltavex.laifahuo.adapter;

import android.support.v4.app.Fragment;

import java.util.List;

public class GuidePagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    /**
     * Leaves fragments unset, so getItem and getCount need the list-taking constructor.
     */
    public GuidePagerAdapter(android.support.v4.app.FragmentManager fm) {
        super(fm);
    }

    public GuidePagerAdapter(android.support.v4.app.FragmentManager fm, List<Fragment> fragments) {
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
