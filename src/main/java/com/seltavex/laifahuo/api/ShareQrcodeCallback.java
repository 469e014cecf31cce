package com.seltavex.laifahuo.api;

class ShareQrcodeCallback extends JsonResultCallback {

    ShareQrcodeCallback(Api.ShareQrcode request, Api.ApiCallback callback) {
        super(callback);
    }
}
