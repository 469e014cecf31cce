package com.seltavex.laifahuo.api;

import android.util.Log;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import com.seltavex.laifahuo.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

class DoneOneCallback extends StringCallback {
    final Api.DoneOne request;
    final Api.ApiCallback callback;

    DoneOneCallback(Api.DoneOne request, Api.ApiCallback callback) {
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
        String res = response.body();
        Log.i("response", res);
        try {
            JSONObject jsonObject = new JSONObject(res);
            String code = jsonObject.optString("code");
            String msg = jsonObject.optString("msg");
            String data = jsonObject.optString("data");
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
