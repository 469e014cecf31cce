package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Stand-in for OkGo's StringCallback: {@code onSuccess} hears a success, {@code onError} an error. */
public abstract class StringCallback {

    public void onError(Response<String> response) {
    }

    public abstract void onSuccess(Response<String> response);
}
