package com.seltavex.laifahuo.api;

class PersonalInformationCallback extends JsonResultCallback {

    PersonalInformationCallback(Api.PersonalInformation request, Api.ApiCallback callback) {
        super(callback);
    }
}
