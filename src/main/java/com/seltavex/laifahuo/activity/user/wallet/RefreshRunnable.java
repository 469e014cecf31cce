/*
 * Deferred step of the bank card pull-to-refresh. It reloads the cards on the listener's activity.
 */
package com.seltavex.laifahuo.activity.user.wallet;

class RefreshRunnable implements Runnable {

	final BankCardRefreshListener listener;

	RefreshRunnable(BankCardRefreshListener listener){
		this.listener=listener;
	}

	@Override
	public void run() {
		listener.activity.loadBankCards();
	}
}
