/*
 * Click handler that opens MsgAndAddressActivity with the extras type "address" and address_type
 * "2", then waits for a result back in the owning FillInAddressActivity.
 */
package com.seltavex.laifahuo.activity.index;

import android.content.Intent;
import android.view.View;

class OpenAddressListListener implements View.OnClickListener {
    final FillInAddressActivity activity;

    OpenAddressListListener(FillInAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MsgAndAddressActivity.class);
        intent.putExtra("type", "address");
        intent.putExtra("address_type", "2");
        // The reply arrives in the activity's onActivityResult under request code 112.
        activity.startActivityForResult(intent, 112);
    }
}
