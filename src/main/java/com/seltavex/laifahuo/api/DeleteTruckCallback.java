package com.seltavex.laifahuo.api;

import android.util.Log;

import com.seltavex.laifahuo.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Json 响应回调
 */
class DeleteTruckCallback extends StringCallback {
    final Api.DeleteTruck request;
    final Api.ApiCallback callback;

    DeleteTruckCallback(Api.DeleteTruck request, Api.ApiCallback callback) {
        super();
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        callback.onFailure("网络连接失败", "网络连接失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        Log.i("response", body);
        try {
            JSONObject json = new JSONObject(body);
            String code = json.optString("code");
            String msg = json.optString("msg");
            String data = json.optString("data");
            if (code.equals(AppConfig.SUCCESS_CODE)) {
                callback.onSuccess(msg, data);
            } else {
                callback.onFailure(msg, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure("网络连接失败", "网络连接失败");
        }
    }

}
