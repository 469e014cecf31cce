/*
 * On pull-to-refresh, waits one second and then has RefreshRunnable reload the bank card list.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class BankCardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final BankCardActivity activity;

	BankCardRefreshListener(BankCardActivity activity){
		this.activity=activity;
	}

	@Override
	public void onRefresh() {
		// The Handler binds to the calling UI thread, so the reload runs there.
		new Handler().postDelayed(new RefreshRunnable(this),1000L);
	}
}
