package com.seltavex.laifahuo.api;

import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.seltavex.laifahuo.util.Result;

/**
 * Receives the version-check response for AppVersionUtil and copies the server's version details
 * into its fields with Gson. It then has AppVersionUtil show either the update dialog or the
 * up-to-date toast.
 */
class VersionCheckCallback extends StringCallback {

    final AppVersionUtil updater;

    VersionCheckCallback(AppVersionUtil updater) {
        super();
        this.updater = updater;
    }

    @Override
    public void onError(Response<String> response) {
        // A failed request only runs the base handling, so the user sees neither a dialog nor a
        // toast.
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        String body = response.body();
        Log.i("datadfsfsfs", body);
        Result result = new Gson().fromJson(body, Result.class);
        // These assignments must come before showUpdateDialog, which reads them.
        updater.latestVersionCode = result.getDetail().getVersionCode();
        updater.title = result.getDetail().getTitle();
        updater.description = result.getDetail().getDescription();
        updater.downloadUrl = result.getDetail().getDownloadInfo().getUrl();
        updater.releaseDate = result.getDetail().getReleaseDate();
        updater.isNewerVersion();
        // 显示弹窗（是否有新版本在弹窗方法内判断）
        updater.showUpdateDialog();
    }
}
