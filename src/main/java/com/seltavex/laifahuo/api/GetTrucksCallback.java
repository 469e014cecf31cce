package com.seltavex.laifahuo.api;

class GetTrucksCallback extends JsonResultCallback {

    GetTrucksCallback(Api.GetTrucks request, Api.ApiCallback callback) {
        super(callback);
    }
}
