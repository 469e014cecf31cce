package com.seltavex.laifahuo.activity.user;

import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;

class UpdateNameCallback implements Api.ApiCallback{

    final NameEditClickListener parent;

    UpdateNameCallback(NameEditClickListener nameEditClickListener) {
        this.parent = nameEditClickListener;
    }

    @Override
    public void onSuccess(String action, String data) {
        ToastUtil.showShortMessage(parent.activity, action);
        parent.activity.infoText.setText(parent.editText.getText().toString());
    }

    @Override
    public void onFailure(String data, String info) {
        ToastUtil.showShortMessage(parent.activity, data);
    }
}
