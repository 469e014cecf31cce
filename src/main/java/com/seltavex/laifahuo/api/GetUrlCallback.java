package com.seltavex.laifahuo.api;

class GetUrlCallback extends JsonResultCallback {

    GetUrlCallback(Api.GetUrl request, Api.ApiCallback callback) {
        super(callback);
    }
}
