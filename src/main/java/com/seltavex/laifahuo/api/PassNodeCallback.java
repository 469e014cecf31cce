package com.seltavex.laifahuo.api;

class PassNodeCallback extends JsonResultCallback {

    PassNodeCallback(Api.PassNode request, Api.ApiCallback callback) {
        super(callback);
    }
}
