package com.seltavex.laifahuo.api;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import c.g.a.c.e_2;
import c.g.a.j.g_2;
import com.seltavex.laifahuo.config.AppConfig;

class CargoDriverOneCallback extends e_2 {
    final Api.CargoDriverOne request;
    final Api.ApiCallback callback;

    CargoDriverOneCallback(Api.CargoDriverOne request, Api.ApiCallback callback) {
        super();
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        callback.onFailure("网络连接失败", "网络连接失败");
    }

    @Override
    public void b(g_2<String> response) {

        String body = response.a();
        Log.i("response", body);

        try {
            JSONObject json = new JSONObject(body);
            String code = json.optString("code");
            String msg = json.optString("msg");
            String data = json.optString("data");
            if (code.equals(AppConfig.SUCCESS_CODE)) {
                callback.onSuccess(msg, data);
            }else {
                callback.onFailure(msg, data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure("网络连接失败", "网络连接失败");
        }
    }
}
