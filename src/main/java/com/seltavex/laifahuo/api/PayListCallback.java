package com.seltavex.laifahuo.api;

class PayListCallback extends JsonResultCallback {

    PayListCallback(Api.PayList request, Api.ApiCallback callback) {
        super(callback);
    }
}
