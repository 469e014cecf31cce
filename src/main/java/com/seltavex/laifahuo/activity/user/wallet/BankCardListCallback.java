/*
 * Fills the bank card list screen from a server reply. A JSON array is parsed into
 * BankCardListBean items, which replace the contents of the activity's shared list, and the
 * adapter is then told to redraw. Both outcomes stop the loading dialog and the pull-to-refresh
 * spinner.
 */
package com.seltavex.laifahuo.activity.user.wallet;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api.ApiCallback;
import com.seltavex.laifahuo.bean.BankCardListBean;

class BankCardListCallback implements ApiCallback {

	final BankCardActivity activity;

	BankCardListCallback(BankCardActivity activity){
		this.activity=activity;
	}

	@Override
	public void onSuccess(String message, String data) {
		// An empty data string hides the list container and leaves the list's previous contents in
		// place.
		if(data.length()>0){
			JsonArray jsonArray = new JsonParser().parse(data).getAsJsonArray();
			Gson gson = new Gson();

			// Clearing before adding makes each refresh replace the cards rather than append
			// duplicates.
			activity.bankCardList.clear();

			for (JsonElement jsonElement : jsonArray) {
				BankCardListBean bankCard=gson.fromJson(jsonElement,BankCardListBean.class);
				activity.bankCardList.add(bankCard);
			}

			activity.bankCardAdapter.notifyDataSetChanged();
			activity.listContainer.setVisibility(View.VISIBLE);
		}
		else{
			activity.listContainer.setVisibility(View.GONE);
		}

		activity.loadingDialog.dismissSafely(activity);

		activity.swipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void onFailure(String message, String data) {
		ToastUtil.showShortMessage(activity, message);
		activity.loadingDialog.dismissSafely(activity);
		activity.swipeRefreshLayout.setRefreshing(false);
	}
}
