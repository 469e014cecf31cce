package com.seltavex.laifahuo.api;

class CarryingOrderCallback extends JsonResultCallback {

    CarryingOrderCallback(Api.CarryingOrder request, Api.ApiCallback callback) {
        super(callback);
    }
}
