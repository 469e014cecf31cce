/*
 * Fills PersonalDataActivity's profile views from a successful load response and then closes its
 * loading dialog; a failure only toasts the error and closes the dialog.
 */
package com.seltavex.laifahuo.activity.user;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.OnePersonalBean;
import com.seltavex.laifahuo.config.AppConfig;

class PersonalDataLoadCallback implements Api.ApiCallback {

    final PersonalDataActivity activity;

    PersonalDataLoadCallback(PersonalDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String body) {
        // Gson maps the JSON body onto OnePersonalBean by matching keys to the bean's fields.
        OnePersonalBean onePersonalBean = new Gson().fromJson(body, OnePersonalBean.class);
        // A non-empty header url is appended to AppConfig.serverUrl and loaded into the avatar. A
        // null or zero-length url skips ImageLoader and shows the bundled default head image.
        if (onePersonalBean.getHeader_url() != null && onePersonalBean.getHeader_url().length() > 0) {
            ImageLoader.getInstance(activity).displayImage(AppConfig.serverUrl + onePersonalBean.getHeader_url(), activity.headImage,
                    ImageLoader.defaultOptions());
        } else {
            activity.headImage.setImageResource(R.mipmap.lyh_default_user_head);
        }
        // Sex code 1 shows male and 2 shows female; any other code leaves sexText as it was.
        if (onePersonalBean.getSex() == 1) {
            activity.sexText.setText("男");
        } else if (onePersonalBean.getSex() == 2) {
            activity.sexText.setText("女");
        }
        activity.birthdayText.setText(onePersonalBean.getBirthday());

        activity.nameText.setText(onePersonalBean.getAddress());

        // The dialog is dismissed only after every view is filled, so it stays up while the data
        // is applied.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(activity, errorMsg);

        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
