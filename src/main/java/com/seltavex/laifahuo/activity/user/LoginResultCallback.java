/*
 * Handles the login reply. On success the body is parsed as a LoginBean; the member id, token and
 * account type are saved; the login and refresh flags are set; and an event is posted before
 * moving on. Type 0 leads to the account-type choice screen, and any other type goes to the main
 * screen. Failure only shows the message and keeps the login screen open.
 */
package com.seltavex.laifahuo.activity.user;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.seltavex.laifahuo.MainActivity;
import com.seltavex.laifahuo.api.PrefHelper;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.LoginBean;
import com.seltavex.laifahuo.bean.MessageEvent;
import com.seltavex.laifahuo.config.AppConfig;
import org.greenrobot.eventbus.EventBus;

class LoginResultCallback implements Api.ApiCallback {
    final LoginActivity activity;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String body) {
        ToastUtil.showShortMessage(activity, msg);
        Log.i("msg", "onSuccess" + msg);
        Gson gson = new Gson();
        LoginBean bean = gson.fromJson(body, LoginBean.class);
        // Login state, stored credentials and the refresh flag are all set before the event is
        // posted, so anything handling MessageEvent(0, "") finds them in place.
        AppConfig.isLogin = true;
        PrefHelper.saveMemberInfo(activity, String.valueOf(bean.getMember_id()), bean.getToken());
        PrefHelper.saveType(activity, bean.getMe_type());
        AppConfig.needRefresh = true;
        EventBus.getDefault().post(new MessageEvent(0, ""));
        // Type 0 routes to the choice screen, where ChoiceOfStatusCallback later saves type 1 or
        // 2.
        if (bean.getMe_type() == 0) {
            Intent intent = new Intent();
            intent.setClass(activity, ChoiceOfStatusActivity.class);
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(activity, MainActivity.class));
        }
        // The login screen is finished on both paths, so back navigation does not return to it.
        activity.finish();
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(activity, errorMsg);
        Log.i("msg", "onSuccess" + errorMsg);
    }
}
