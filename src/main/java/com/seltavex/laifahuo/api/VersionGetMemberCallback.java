package com.seltavex.laifahuo.api;

class VersionGetMemberCallback extends JsonResultCallback {

    VersionGetMemberCallback(Api.VersionGetMember request, Api.ApiCallback callback) {
        super(callback);
    }
}
