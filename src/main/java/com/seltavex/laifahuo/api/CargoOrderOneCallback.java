package com.seltavex.laifahuo.api;

class CargoOrderOneCallback extends JsonResultCallback {

    CargoOrderOneCallback(Api.CargoOrderOne request, Api.ApiCallback callback) {
        super(callback);
    }
}
