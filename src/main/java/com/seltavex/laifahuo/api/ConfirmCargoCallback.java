package com.seltavex.laifahuo.api;

class ConfirmCargoCallback extends JsonResultCallback {

    ConfirmCargoCallback(Api.ConfirmCargo request, Api.ApiCallback callback) {
        super(callback);
    }
}
