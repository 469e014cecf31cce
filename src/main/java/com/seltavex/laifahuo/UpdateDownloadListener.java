/*
 * Dialog button listener that starts the app update download, passing the bean's getLoad_http
 * value to AppDownloader.download along with the activity held by its VersionCheckCallback parent.
 */
package com.seltavex.laifahuo;

import android.content.DialogInterface;

import com.seltavex.laifahuo.api.AppDownloader;
import com.seltavex.laifahuo.bean.VersionBean;

class UpdateDownloadListener implements DialogInterface.OnClickListener {
    final VersionCheckCallback parent;
    final VersionBean versionBean;

    UpdateDownloadListener(VersionCheckCallback parent, VersionBean bean) {
        this.parent = parent;
        this.versionBean = bean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppDownloader.download(parent.activity, versionBean.getLoad_http());
    }
}
