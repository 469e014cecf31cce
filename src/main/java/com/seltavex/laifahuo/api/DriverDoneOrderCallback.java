package com.seltavex.laifahuo.api;

class DriverDoneOrderCallback extends JsonResultCallback {

    DriverDoneOrderCallback(Api.DriverDoneOrder request, Api.ApiCallback callback) {
        super(callback);
    }
}
