/*
 * Fills the personal center page from the member reply. The body is parsed as a MemberOneBean, and
 * the avatar, name, points, verification status and two totals are written to the page's views.
 * Failure only shows a toast and leaves the views as they were.
 */
package com.seltavex.laifahuo.activity.user;

import android.view.View;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.bean.MemberOneBean;

class UserInfoCallback implements Api.ApiCallback {
    final PersonalCenterFragment page;

    UserInfoCallback(PersonalCenterFragment page) {
        this.page = page;
    }

    @Override
    public void onSuccess(String msg, String body) {
        Gson gson = new Gson();
        MemberOneBean bean = gson.fromJson(body, MemberOneBean.class);
        // A null or empty header_url shows the bundled default head image instead of loading from
        // the network.
        if (bean.getHeader_url() != null && bean.getHeader_url().length() > 0) {
            ImageLoader.getInstance(page.context).displayImage(bean.getHeader_url(), page.headImage, ImageLoader.defaultOptions());
        } else {
            page.headImage.setImageResource(R.mipmap.lyh_default_user_head);
        }
/*
 * 有没有实名认证
 */
        if (bean.getM_name().length() == 0) {
            page.nameText.setText("身份未认证");
        } else {
            page.nameText.setText(bean.getM_name());
        }

        // The affirm row is made visible on every successful reply, whatever the status value.
        page.affirmLayout.setVisibility(View.VISIBLE);
        page.integralText.setText(bean.getIntegral());
        /*
         *认证状态
         *1未认证,2已认证,3被拉黑
         * */
        if (bean.getAffirm().equals("1")) {
            page.affirmText.setText("未认证");
        } else if (bean.getAffirm().equals("2")) {
            page.affirmText.setText("已认证");
        } else if (bean.getAffirm().equals("3")) {
            page.affirmText.setText("被拉黑");
        }

        // Concatenating with "" turns each total into a String before it reaches setText.
        page.orderTotalText.setText("" + bean.getOrder_total());
        page.totalText.setText("" + bean.getTotal());
    }

    @Override
    public void onFailure(String errorMsg, String errorBody) {
        ToastUtil.showShortMessage(page.context, errorMsg);
    }
}
