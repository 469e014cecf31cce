package com.seltavex.laifahuo.api;

class AgreementCallback extends JsonResultCallback {

    AgreementCallback(Api.Agreement request, Api.ApiCallback callback) {
        super(callback);
    }
}
