package com.seltavex.laifahuo.api;

class CheckTypeCallback extends JsonResultCallback {

    CheckTypeCallback(Api.CheckType request, Api.ApiCallback callback) {
        super(callback);
    }
}
