package com.seltavex.laifahuo.api;

class DriverOfferOneCallback extends JsonResultCallback {

    DriverOfferOneCallback(Api.DriverOfferOne request, Api.ApiCallback callback) {
        super(callback);
    }
}
