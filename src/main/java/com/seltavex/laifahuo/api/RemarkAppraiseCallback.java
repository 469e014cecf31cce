package com.seltavex.laifahuo.api;

class RemarkAppraiseCallback extends JsonResultCallback {

    RemarkAppraiseCallback(Api.RemarkAppraise request, Api.ApiCallback callback) {
        super(callback);
    }
}
