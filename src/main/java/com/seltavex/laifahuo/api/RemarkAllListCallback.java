package com.seltavex.laifahuo.api;

class RemarkAllListCallback extends JsonResultCallback {

    RemarkAllListCallback(Api.RemarkAllList request, Api.ApiCallback callback) {
        super(callback);
    }
}
