/*
 * Supplies the three pages of a pager: positions 0, 1 and 2 map to MyFragment01,
 * MyFragmentBackground and MyFragment03, each built with the stored Context. FragmentPagerAdapter
 * calls getItem only when its FragmentManager holds no fragment for a position, so these are not
 * rebuilt on every swipe.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.seltavex.laifahuo.fragment.MyFragment01;
import com.seltavex.laifahuo.fragment.MyFragment03;
import com.seltavex.laifahuo.fragment.MyFragmentBackground;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new MyFragment01(context);
        } else if (position == 1) {
            return new MyFragmentBackground(context);
        } else if (position == 2) {
            return new MyFragment03(context);
        }
        // Reached only for positions outside 0 to 2, which a count of 3 keeps the pager from
        // requesting.
        return null;
    }


    @Override
    public int getCount() {
        // Must match the number of branches in getItem.
        return 3;
    }

}
