package com.seltavex.laifahuo.api;

class IdImageVerifyCallback extends JsonResultCallback {

    IdImageVerifyCallback(Api.IdImageVerify request, Api.ApiCallback callback) {
        super(callback);
    }
}
