package com.seltavex.laifahuo.api;

class CheckPayCallback extends JsonResultCallback {

    CheckPayCallback(Api.CheckPay request, Api.ApiCallback callback) {
        super(callback);
    }
}
