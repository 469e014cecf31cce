/*
 * Click handler that opens MainActivity from the owning fragment's context, forwarding that
 * fragment's version details and force-update flag as intent extras.
 */
package com.seltavex.laifahuo.fragment;

import android.content.Intent;
import android.view.View;

import com.seltavex.laifahuo.MainActivity;

class LoginClickListener implements View.OnClickListener {
    final MyFragment03 owner;

    LoginClickListener(MyFragment03 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The owner's fields are read at click time, so the extras carry the fragment's current
        // values rather than those present when this listener was built.
        Intent intent = new Intent(owner.context, MainActivity.class);
        intent.putExtra("mVersion_code", owner.versionCode);
        intent.putExtra("mVersion_name", owner.versionName);
        intent.putExtra("mVersoin_desc", owner.versionDesc);
        intent.putExtra("mVersoin_path", owner.versionPath);
        intent.putExtra("forceUpdate", owner.forceUpdate);
        owner.context.startActivity(intent);
    }
}
