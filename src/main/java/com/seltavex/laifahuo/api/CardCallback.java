package com.seltavex.laifahuo.api;

class CardCallback extends JsonResultCallback {

    CardCallback(Api.Card request, Api.ApiCallback callback) {
        super(callback);
    }
}
