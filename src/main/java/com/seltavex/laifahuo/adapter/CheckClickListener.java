/*
 * Click listener holding a FillInInfoAdapter; its onClick performs no action when the view is
 * tapped.
 */
package com.seltavex.laifahuo.adapter;

import android.view.View;

class CheckClickListener implements View.OnClickListener {
    final FillInInfoAdapter adapter;

    CheckClickListener(FillInInfoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
