package com.seltavex.laifahuo.api;

class PersonalOneListCallback extends JsonResultCallback {

    PersonalOneListCallback(Api.PersonalOneList request, Api.ApiCallback callback) {
        super(callback);
    }
}
