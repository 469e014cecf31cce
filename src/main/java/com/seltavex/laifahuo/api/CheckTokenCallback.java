package com.seltavex.laifahuo.api;

class CheckTokenCallback extends JsonResultCallback {

    CheckTokenCallback(Api.CheckToken request, Api.ApiCallback callback) {
        super(callback);
    }
}
