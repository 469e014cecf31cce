/*
 * Shows the search results fragment while the query has non-blank text and hides it when the query
 * is blank. Every change is passed to the fragment's filter. Both callbacks return false, which
 * leaves SearchView's default handling in place.
 */
package com.seltavex.laifahuo.activity;

import android.support.v7.widget.SearchView;

class SearchTextListener implements SearchView.OnQueryTextListener{
    final CityPickerActivity activity;
    SearchTextListener(CityPickerActivity activity){
        this.activity=activity;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.trim().length() > 0) {
            // Checking isHidden first avoids committing a redundant show transaction on every
            // keystroke.
            if (activity.searchFragment.isHidden()) {
                activity.getSupportFragmentManager().beginTransaction().show(activity.searchFragment).commit();
            }
        } else {
            if (!activity.searchFragment.isHidden()) {
                activity.getSupportFragmentManager().beginTransaction().hide(activity.searchFragment).commit();
            }
        }
        // The untrimmed text is passed on, so the filter also runs for queries that are only
        // whitespace.
        activity.searchFragment.filter(newText);
        return false;
    }
}
