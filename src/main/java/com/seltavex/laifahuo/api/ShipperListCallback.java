package com.seltavex.laifahuo.api;

class ShipperListCallback extends JsonResultCallback {

    ShipperListCallback(Api.ShipperList request, Api.ApiCallback callback) {
        super(callback);
    }
}
