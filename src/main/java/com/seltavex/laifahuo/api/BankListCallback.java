package com.seltavex.laifahuo.api;

class BankListCallback extends JsonResultCallback {

    BankListCallback(Api.BankList request, Api.ApiCallback callback) {
        super(callback);
    }
}
