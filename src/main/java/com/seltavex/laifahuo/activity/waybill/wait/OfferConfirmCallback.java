/*
 * Handles the reply to confirming a driver's offer. Both outcomes toast the server message and
 * dismiss the DriverInfoActivity loading dialog. Success also sets AppConfig.needRefresh and
 * finishes the car-selection and bidding-details screens if they are still alive, then the driver
 * info screen.
 */
package com.seltavex.laifahuo.activity.waybill.wait;

import com.seltavex.laifahuo.activity.waybill.bidding.BiddingDetailsActivity;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

class OfferConfirmCallback implements Api.ApiCallback
{

    final DriverInfoActivity activity;

    OfferConfirmCallback(DriverInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message, String data)
    {
        ToastUtil.showShortMessage(activity, message);
        if (activity.loadingDialog!=null)
        {
            activity.loadingDialog.dismissSafely(activity);
        }
        AppConfig.needRefresh=true;
        // SelectCarActivity clears instance in onDestroy, so this check skips that screen once it
        // is gone.
        if(SelectCarActivity.instance!=null) {
            SelectCarActivity.instance.finish();
        }

        if(BiddingDetailsActivity.instance!=null){
            BiddingDetailsActivity.instance.finish();
        }

        activity.finish();
    }

    @Override
    public void onFailure(String message, String data)
    {
        ToastUtil.showShortMessage(activity, message);
        if (activity.loadingDialog!=null)
        {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
