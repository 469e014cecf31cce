package com.seltavex.laifahuo.api;

class WithdrawCallback extends JsonResultCallback {

    WithdrawCallback(Api.Withdraw request, Api.ApiCallback callback) {
        super(callback);
    }
}
