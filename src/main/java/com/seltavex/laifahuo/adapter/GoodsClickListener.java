/*
 * Opens GoodsInfoActivity for the tapped row of a GoodsListAdapter, passing that item's id under
 * the key "id".
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.activity.index.find_goods.GoodsInfoActivity;

class GoodsClickListener implements View.OnClickListener {

    final GoodsListAdapter adapter;
    final int position;

    GoodsClickListener(GoodsListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, GoodsInfoActivity.class);
        // Reads the adapter's list at click time, so the position must still be valid there.
        intent.putExtra("id", adapter.goods.get(position).getId());
        adapter.activity.startActivity(intent);
    }
}
