package com.seltavex.laifahuo.api;

class AliRechargeCallback extends JsonResultCallback {

    AliRechargeCallback(Api.AliRecharge request, Api.ApiCallback callback) {
        super(callback);
    }
}
