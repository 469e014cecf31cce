package com.seltavex.laifahuo.api;

class AddBankCallback extends JsonResultCallback {

    AddBankCallback(Api.AddBank request, Api.ApiCallback callback) {
        super(callback);
    }
}
