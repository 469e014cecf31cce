/*
 * Opens WalletDetailsActivity for the entry at a fixed position in WalletDetailsAdapter's items,
 * passing that entry's id as order_id.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.activity.user.wallet.WalletDetailsActivity;

class WalletItemClickListener implements View.OnClickListener {
    final WalletDetailsAdapter adapter;
    final int position;

    WalletItemClickListener(WalletDetailsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, WalletDetailsActivity.class);
        // The id is read at click time, so it reflects whatever item sits at that index then.
        intent.putExtra("order_id", adapter.items.get(position).getId());
        adapter.activity.startActivity(intent);
    }
}
