package com.seltavex.laifahuo.api;

class CheckHeaderCallback extends JsonResultCallback {

    CheckHeaderCallback(Api.CheckHeader request, Api.ApiCallback callback) {
        super(callback);
    }
}
