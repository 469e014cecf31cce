/*
 * Handles a tap on one row of the sort popup. It records that row as the adapter's selected index,
 * then redraws the list so the selection shows. It copies the row's label into the index
 * fragment's static sortText and closes the popup.
 */
package com.seltavex.laifahuo.view;

import android.view.View;
import android.widget.TextView;

import com.seltavex.laifahuo.activity.index.IndexFragment;

class SortItemClickListener implements View.OnClickListener {

    final SortPopupWindow.SortAdapter owner;
    final int position;
    final SortPopupWindow.SortAdapter.SortViewHolder holder;

    SortItemClickListener(SortPopupWindow.SortAdapter owner, int position, SortPopupWindow.SortAdapter.SortViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        owner.selectedIndex = position;
        owner.notifyDataSetChanged();
        // sortText is static and may be null, in which case the label copy is skipped.
        if (IndexFragment.sortText != null) {
            IndexFragment.sortText.setText(holder.nameText.getText().toString());
        }
        // Dismisses only while the window is showing.
        if (owner.popupWindow.isShowing())
            owner.popupWindow.dismiss();
    }
}
