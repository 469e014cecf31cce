/*
 * Handles swipe-to-refresh on the letter list by scheduling a LetterRefreshTask one second later.
 * The task reaches the fragment through this listener's field.
 */
package com.seltavex.laifahuo.fragment.letter;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class LetterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    LetterFragment fragment;

    public LetterRefreshListener(LetterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        new Handler().postDelayed(new LetterRefreshTask(this), 1000);
    }
}
