package com.seltavex.laifahuo;

import android.support.v7.app.AlertDialog;

import c.e.b.q;

import com.seltavex.laifahuo.api.ApiRequests;
import com.seltavex.laifahuo.api.AppVersionUtil;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.VersionBean;

class VersionCheckCallback implements ApiRequests.ApiCallback {
    final MainActivity activity;

    VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        VersionBean bean = new q().a(data, VersionBean.class);
        if (bean.getVersion_number() != null && !bean.getVersion_number().equals("")) {
            String[] newVersion = bean.getVersion_number().split("\\.");
            String[] oldVersion = AppVersionUtil.getVersionName(activity).split("\\.");
            if ((Integer.parseInt(newVersion[0]) > Integer.parseInt(oldVersion[0]))
                    || (Integer.parseInt(newVersion[0]) == Integer.parseInt(oldVersion[0]) && Integer.parseInt(newVersion[1]) > Integer.parseInt(oldVersion[1]))
                    || (Integer.parseInt(newVersion[0]) == Integer.parseInt(oldVersion[0]) && Integer.parseInt(newVersion[1]) == Integer.parseInt(oldVersion[1]) && Integer.parseInt(newVersion[2]) > Integer.parseInt(oldVersion[2]))) {
                String button;
                if (bean.getForce_status() == 1) {
                    button = "退出";
                } else {
                    button = "暂不更新";
                }
                new AlertDialog.Builder(activity)
                        .b("提示")
                        .a(false)
                        .a("发现最新版本，是否更新？")
                        .c("前往下载", new UpdateDownloadListener(this, bean))
                        .a(button, new UpdateCancelListener(this))
                        .c();
            }
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        activity.finish();
    }
}
