/*
 * Click handler for one address row: it starts ContactMationActivity from the adapter's activity,
 * passing a fixed subtitle and the id of the address at the position captured when the listener
 * was built.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.activity.index.ContactMationActivity;

class AddressEditClickListener implements View.OnClickListener {
    final AddressListAdapter adapter;
    final int position;

    AddressEditClickListener(AddressListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, ContactMationActivity.class);
        intent.putExtra("subtitle", "修改详细地址");
        intent.putExtra("address_id", adapter.addresses.get(position).getId());
        adapter.activity.startActivity(intent);
    }
}
