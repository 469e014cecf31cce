package com.seltavex.laifahuo.api;

class GetCargoCallback extends JsonResultCallback {

    GetCargoCallback(Api.GetCargo request, Api.ApiCallback callback) {
        super(callback);
    }
}
