package com.seltavex.laifahuo.api;

class ShareStatisticsCallback extends JsonResultCallback {

    ShareStatisticsCallback(Api.ShareStatistics request, Api.ApiCallback callback) {
        super(callback);
    }
}
