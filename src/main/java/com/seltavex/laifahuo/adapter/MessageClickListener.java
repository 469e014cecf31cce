/*
 * Click listener tied to one MessageAdapter, stored at construction for the listener's lifetime.
 */
package com.seltavex.laifahuo.adapter;

import android.view.View;

class MessageClickListener implements View.OnClickListener {
    /**
     * Final, so the adapter reference cannot change after construction.
     */
    final MessageAdapter adapter;

    MessageClickListener(MessageAdapter messageAdapter) {
        adapter = messageAdapter;
    }

    @Override
    public void onClick(View view) {
    }
}
