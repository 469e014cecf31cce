/*
 * Handles the result of a version-check API call for MainActivity. On success it parses the JSON
 * data into a VersionBean and compares the server's version number with the installed app's
 * version name. Only when the server version is newer does it show a dialog that cannot be
 * cancelled, whose buttons hand the bean to UpdateDownloadListener and UpdateCancelListener. On
 * failure the message is shown as a short toast.
 */
package com.seltavex.laifahuo;

import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.AppVersionUtil;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.VersionBean;

class VersionCheckCallback implements Api.ApiCallback {
    final MainActivity activity;

    VersionCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        VersionBean bean = new Gson().fromJson(data, VersionBean.class);
        if (bean.getVersion_number() != null && !bean.getVersion_number().equals("")) {
            String[] newVersion = (bean.getVersion_number().replaceAll("[^0-9.].*", "") + ".0.0").split("\\.");
            String[] oldVersion = (AppVersionUtil.getAppVersionName(activity).replaceAll("[^0-9.].*", "") + ".0.0").split("\\.");
            // Compares major, then minor, then patch; for example new 2.1.0 against old 2.0.9 has
            // equal majors and minor 1 > 0, so the dialog is shown, while equal versions show
            // nothing.
            if ((Integer.parseInt(newVersion[0]) > Integer.parseInt(oldVersion[0]))
                    || (Integer.parseInt(newVersion[0]) == Integer.parseInt(oldVersion[0]) && Integer.parseInt(newVersion[1]) > Integer.parseInt(oldVersion[1]))
                    || (Integer.parseInt(newVersion[0]) == Integer.parseInt(oldVersion[0]) && Integer.parseInt(newVersion[1]) == Integer.parseInt(oldVersion[1]) && Integer.parseInt(newVersion[2]) > Integer.parseInt(oldVersion[2]))) {
                String button;
                // A force_status of 1 only changes the negative button's label to exit; the bean
                // is passed on, so UpdateCancelListener can act on it.
                if (bean.getForce_status() == 1) {
                    button = "退出";
                } else {
                    button = "暂不更新";
                }
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setCancelable(false)
                        .setMessage("发现最新版本，是否更新？")
                        .setPositiveButton("前往下载", new UpdateDownloadListener(this, bean))
                        .setNegativeButton(button, new UpdateCancelListener(this, bean))
                        .show();
            }
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
    }
}
