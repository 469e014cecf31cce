package com.seltavex.laifahuo;

import android.content.DialogInterface;

import com.seltavex.laifahuo.bean.VersionBean;

class UpdateCancelListener implements DialogInterface.OnClickListener {
    final VersionCheckCallback parent;
    final VersionBean versionBean;

    UpdateCancelListener(VersionCheckCallback parent, VersionBean bean) {
        this.parent = parent;
        this.versionBean = bean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (versionBean.getForce_status() == 1) {
            parent.activity.finish();
        }
    }
}
