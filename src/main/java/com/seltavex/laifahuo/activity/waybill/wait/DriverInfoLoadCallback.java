/*
 * Fills the driver-info screen from an API response: the JSON data is parsed into a
 * DriverInfoBean, the member id is stored on the activity, and avatar, name, counts, truck
 * details, offer and up to two comments are written into the activity's views. On success and on
 * failure the loading dialog is dismissed if it is showing, and a failure also shows the server
 * message as a short toast.
 */
package com.seltavex.laifahuo.activity.waybill.wait;

import android.view.View;

import com.google.gson.Gson;

import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.DriverInfoBean;
import com.seltavex.laifahuo.config.AppConfig;

class DriverInfoLoadCallback implements Api.ApiCallback
{
    final DriverInfoActivity activity;

    DriverInfoLoadCallback(DriverInfoActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message, String data)
    {
        Gson jsonMapper = new Gson();
        DriverInfoBean driverInfoBean = jsonMapper.fromJson(data, DriverInfoBean.class);

        // All driver fields below come from the parsed offList section.
        activity.memberId  = driverInfoBean.getOffList().getMember_id();

        // A null or empty header path falls back to the bundled default head image; otherwise the
        // path is appended to the configured image base URL.
        if (driverInfoBean.getOffList().getHeader_url() != null && driverInfoBean.getOffList().getHeader_url().length() > 0)
            ImageLoader.getInstance(activity).displayImage(AppConfig.imageBaseUrl + driverInfoBean.getOffList().getHeader_url(), activity.avatar, ImageLoader.defaultOptions());
        else
            activity.avatar.setImageResource(R.mipmap.lyh_default_user_head);
        activity.nameText.setText(driverInfoBean.getOffList().getM_name());
        activity.orderTotalText.setText("接单数：" + driverInfoBean.getOffList().getOrder_total());
        activity.commentAvgText.setText("评分：" + driverInfoBean.getOffList().getComment_avg());
        activity.licencePlateText.setText(driverInfoBean.getOffList().getLicence_plate());
        activity.truckTypeText.setText(driverInfoBean.getOffList().getTrucks_type());
        activity.truckSizeText.setText(driverInfoBean.getOffList().getTrucks_size());
        activity.commentTotalText.setText(driverInfoBean.getOffList().getComment_total() + "条评论 >");
        activity.offerText.setText(driverInfoBean.getOffList().getOffer());
        // Only the first two comments are shown; with none, both comment rows are hidden.
        if (driverInfoBean.getOcomm_data().size() > 0)
        {
            if (driverInfoBean.getOcomm_data().size() == 1)
            {
                // With exactly one comment, the second row is hidden and only the first is filled.
                activity.comment2Layout.setVisibility(View.GONE);
                // The grade sets how many of the five stars are highlighted: grade 3 lights stars
                // 0 to 2, and the next loop resets stars 3 and 4 to the default icon, so every
                // star gets an explicit image.
                for (int i = 0; i < driverInfoBean.getOcomm_data().get(0).getGrade(); i++)
                {
                    activity.firstStars[i].setImageResource(R.mipmap.lyh_star_little_select_ic);
                }
                for (int i = driverInfoBean.getOcomm_data().get(0).getGrade(); i < 5; i++)
                {
                    activity.firstStars[i].setImageResource(R.mipmap.lyh_star_little_default_ic);
                }
                activity.content1Text.setText(driverInfoBean.getOcomm_data().get(0).getContent());
            } else
            {
                // With two or more comments, the first two fill both rows the same way, and any
                // further entries are ignored.
                for (int i = 0; i < driverInfoBean.getOcomm_data().get(0).getGrade(); i++)
                {
                    activity.firstStars[i].setImageResource(R.mipmap.lyh_star_little_select_ic);
                }
                for (int i = driverInfoBean.getOcomm_data().get(0).getGrade(); i < 5; i++)
                {
                    activity.firstStars[i].setImageResource(R.mipmap.lyh_star_little_default_ic);
                }
                for (int i = 0; i < driverInfoBean.getOcomm_data().get(1).getGrade(); i++)
                {
                    activity.secondStars[i].setImageResource(R.mipmap.lyh_star_little_select_ic);
                }
                for (int i = driverInfoBean.getOcomm_data().get(1).getGrade(); i < 5; i++)
                {
                    activity.secondStars[i].setImageResource(R.mipmap.lyh_star_little_default_ic);
                }
                activity.content1Text.setText(driverInfoBean.getOcomm_data().get(0).getContent());
                activity.content2Text.setText(driverInfoBean.getOcomm_data().get(1).getContent());
            }
        } else
        {
            activity.comment1Layout.setVisibility(View.GONE);
            activity.comment2Layout.setVisibility(View.GONE);
        }
        // The null and isShowing checks let this step pass harmlessly when no dialog exists or it
        // has already been closed.
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismissSafely(activity);
    }

    @Override
    public void onFailure(String message, String data)
    {
        // The views keep whatever they held before; only the message from the API is shown.
        ToastUtil.showShortMessage(activity, message);
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
            activity.loadingDialog.dismissSafely(activity);
    }
}
