package com.seltavex.laifahuo.api;

class DriverCommentCallback extends JsonResultCallback {

    DriverCommentCallback(Api.DriverComment request, Api.ApiCallback callback) {
        super(callback);
    }
}
