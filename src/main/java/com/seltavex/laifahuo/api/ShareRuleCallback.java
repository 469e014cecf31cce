package com.seltavex.laifahuo.api;

class ShareRuleCallback extends JsonResultCallback {

    ShareRuleCallback(Api.ShareRule request, Api.ApiCallback callback) {
        super(callback);
    }
}
