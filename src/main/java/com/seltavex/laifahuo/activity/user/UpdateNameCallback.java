/*
 * After a name-update request, toasts the server message and, on success, copies the edited name
 * into the activity's nameText.
 */
package com.seltavex.laifahuo.activity.user;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class UpdateNameCallback implements Api.ApiCallback{

    final NameEditClickListener parent;

    UpdateNameCallback(NameEditClickListener nameEditClickListener) {
        this.parent = nameEditClickListener;
    }

    @Override
    public void onSuccess(String msg, String body) {
        ToastUtil.showShortMessage(parent.activity, msg);
        // The edit field is read when the response arrives, so text changed after sending is what
        // gets shown.
        parent.activity.nameText.setText(parent.editText.getText().toString());
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(parent.activity, errorMsg);
    }
}
