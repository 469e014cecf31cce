/*
 * Starts downloading the new version's package from its load URL through AppDownloader. It uses
 * the activity held by the VersionCheckCallback that built the dialog. The which argument is
 * ignored, so any button this is attached to downloads.
 */
package com.seltavex.laifahuo.activity.user.setting;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.AppDownloader;
import com.seltavex.laifahuo.bean.VersionBean;

class UpdateDownloadListener implements DialogInterface.OnClickListener {
    final VersionCheckCallback owner;
    final VersionBean version;

    UpdateDownloadListener(VersionCheckCallback owner, VersionBean version) {
        this.owner = owner;
        this.version = version;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppDownloader.download(owner.activity, version.getLoad_http());
    }
}
