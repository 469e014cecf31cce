/*
 * Handles a tap on one address row by sending that address back to the activity that opened the
 * list, then closing the list. Each listener is tied to one adapter and one row position when it
 * is created.
 */
package com.seltavex.laifahuo.adapter;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.activity.index.ContactMationActivity;
import com.seltavex.laifahuo.bean.LocationListBean;

class AddressItemClickListener implements View.OnClickListener {
    final AddressListAdapter adapter;
    final int position;

    AddressItemClickListener(AddressListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The row's name, phone, city and address travel as extras with result code 112.
        Intent intent = new Intent(adapter.activity, ContactMationActivity.class);
        intent.putExtra("name", adapter.addresses.get(position).getName());
        intent.putExtra("phone", adapter.addresses.get(position).getPhone());
        intent.putExtra("city", adapter.addresses.get(position).getCity());
        intent.putExtra("address", adapter.addresses.get(position).getAddress());

        // setResult must run before finish, or the caller gets no data.
        adapter.activity.setResult(112, intent);
        adapter.activity.finish();
    }
}
