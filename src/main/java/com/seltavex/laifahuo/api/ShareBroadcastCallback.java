package com.seltavex.laifahuo.api;

class ShareBroadcastCallback extends JsonResultCallback {

    ShareBroadcastCallback(Api.ShareBroadcast request, Api.ApiCallback callback) {
        super(callback);
    }
}
