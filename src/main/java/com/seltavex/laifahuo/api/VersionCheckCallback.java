package com.seltavex.laifahuo.api;

import android.util.Log;

import com.google.gson.Gson;
import c.g.a.c.e_2;
import c.g.a.j.g_2;
import com.seltavex.laifahuo.util.Result;

class VersionCheckCallback extends e_2 {

    final AppVersionUtil updater;

    VersionCheckCallback(AppVersionUtil updater) {
        super();
        this.updater = updater;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
    }

    @Override
    public void b(g_2<String> response) {
        String data = response.a();
        Log.i("datadfsfsfs", data);
        Result result = new Gson().fromJson(data, Result.class);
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
