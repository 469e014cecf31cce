/*
 * Compares the version number returned by the server with the installed app's version name. It
 * either offers an update dialog or reports that the app is current. A null or empty server
 * version counts as current, and a failed request shows the server message.
 */
package com.seltavex.laifahuo.activity.user.setting;

import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;

import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.AppVersionUtil;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.VersionBean;

class VersionCheckCallback implements Api.ApiCallback {
    final VersionUpdateActivity activity;

    VersionCheckCallback(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        // Closed first, so it is gone whichever of the three outcomes follows.
        activity.loadingDialog.dismissSafely(activity);
        VersionBean versionBean = new Gson().fromJson(data, VersionBean.class);
        if (versionBean.getVersion_number() == null || versionBean.getVersion_number().equals("")) {
            ToastUtil.showShortMessage(activity, "已是最新版本");
            return;
        }
        // Each string is cut at the first character that is neither a digit nor a dot, then padded
        // with .0.0 so that indices 1 and 2 always exist. For example, server 2.1.3-beta gives
        // [2,1,3,0,0] and installed 2.1 gives [2,1,0,0]. Major and minor are equal, and patch 3 >
        // 0, so the dialog is shown.
        String[] newVersion = (versionBean.getVersion_number().replaceAll("[^0-9.].*", "") + ".0.0").split("\\.");
        String[] oldVersion = (AppVersionUtil.getAppVersionName(activity.getApplicationContext()).replaceAll("[^0-9.].*", "") + ".0.0").split("\\.");
        // Offer the update only when the server version is newer (major, minor, patch)
        if (Integer.parseInt(newVersion[0]) > Integer.parseInt(oldVersion[0]) ||
                Integer.parseInt(newVersion[0]) == Integer.parseInt(oldVersion[0]) &&
                        Integer.parseInt(newVersion[1]) > Integer.parseInt(oldVersion[1]) ||
                Integer.parseInt(newVersion[0]) == Integer.parseInt(oldVersion[0]) &&
                        Integer.parseInt(newVersion[1]) == Integer.parseInt(oldVersion[1]) &&
                        Integer.parseInt(newVersion[2]) > Integer.parseInt(oldVersion[2]))
            new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage("发现最新版本，是否更新？")
                    .setPositiveButton("前往下载", new UpdateDownloadListener(this, versionBean))
                    .setNegativeButton("暂不更新", null)
                    .show();
        else
            ToastUtil.showShortMessage(activity, "已是最新版本");
    }

    /**
     * The positive button hands this callback and the parsed bean to UpdateDownloadListener; the
     * negative button has no listener and only closes the dialog.
     */
    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        activity.loadingDialog.dismissSafely(activity);
    }
}
