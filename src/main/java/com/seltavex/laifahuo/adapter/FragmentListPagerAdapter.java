/*
 * Pager adapter that serves fragments from a caller-supplied list, with the page count following
 * the list's size. Because getItemPosition returns POSITION_NONE, a data-set change makes the
 * pager drop and re-create its pages, so list changes appear after notifyDataSetChanged.
 */
package com.seltavex.laifahuo.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    ArrayList<Fragment> fragments;
    private String[] titles;

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No title is shown while titles is null.
        return titles == null ? null : titles[position];
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE: pages are always rebuilt on data change
        return POSITION_NONE;
    }
}
