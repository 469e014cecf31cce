/*
 * Turns a successful driver-profile response into screen content on a DriverHomeActivity. The JSON
 * in data is parsed into a DriverOneBean, and its driver, truck and comment sections are copied
 * into the activity's package-visible views. onSuccess and onFailure both end by dismissing the
 * activity's loadingDialog, so the waiting dialog closes whichever way the request ends. Failure
 * only shows the server message as a toast.
 */
package com.seltavex.laifahuo.activity.waybill;

import com.google.gson.Gson;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.Api;
import com.seltavex.laifahuo.api.DateFormatter;
import com.seltavex.laifahuo.api.ImageLoader;
import com.seltavex.laifahuo.api.TimeUtils;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.bean.DriverOneBean;
import com.seltavex.laifahuo.config.AppConfig;

import java.text.ParseException;

//司机信息
class DriverInfoCallback implements Api.ApiCallback {
    /**
     * The callback creates no views of its own; it writes straight into this activity's view
     * fields and its loadingDialog.
     */
    final DriverHomeActivity activity;

    DriverInfoCallback(DriverHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg, String data) {
        DriverOneBean driverOneBean = new Gson().fromJson(data, DriverOneBean.class);
        activity.titleText.setText(driverOneBean.getDriverList().getM_name());//司机姓名
        // The path from the response is relative and is joined to AppConfig.imageBaseUrl, e.g.
        // base + "x.jpg". A null or empty path falls back to the default head image.
        if (driverOneBean.getDriverList().getHeader_url() != null && driverOneBean.getDriverList().getHeader_url().length() > 0) {
            String url = driverOneBean.getDriverList().getHeader_url();
            ImageLoader.getInstance(activity).displayImage(AppConfig.imageBaseUrl + url, activity.headerImage, ImageLoader.defaultOptions());
        }else{
            activity.headerImage.setImageResource(R.mipmap.lyh_default_user_head);//如果为空就是默认头像
        }
        // Only the truck section is null-checked. When it is absent, the three truck TextViews
        // keep whatever they showed before.
        if (driverOneBean.getTrucksList() != null) {
            activity.licencePlateText.setText(driverOneBean.getTrucksList().getLicence_plate());//车牌号码
            activity.truckTypeText.setText(driverOneBean.getTrucksList().getTrucks_type());//车辆类型
            activity.truckSizeText.setText(driverOneBean.getTrucksList().getTrucks_size());//车身尺寸

        }
        // Concatenating with "" passes a String, so setText does not treat the number as a
        // resource id.
        activity.integralText.setText(""+driverOneBean.getDriverList().getIntegral());//积分
        activity.orderTotalText.setText(""+driverOneBean.getDriverList().getOrder_total());//订单数量
        activity.averageText.setText(""+driverOneBean.getComment().getAvgs());//平均评论
        activity.totalText.setText(""+driverOneBean.getComment().getCount());//评价总数
        activity.phoneText.setText(driverOneBean.getDriverList().getPhone());//电话
        // Sex codes 1 and 2 are mapped; any other value leaves sexText unchanged.
        if(driverOneBean.getDriverList().getSex()==1){//性别
            activity.sexText.setText("男");
        }else if(driverOneBean.getDriverList().getSex()==2){
            activity.sexText.setText("女");
        }
        // The birthday is expected as yyyyMMdd, e.g. 19900115, and is parsed and turned into an
        // age. An unparsable value is only logged, and ageText keeps its old text.
        if(driverOneBean.getDriverList().getBirthday().length()>0){//生日，年龄
            try {
                activity.ageText.setText(""+DateFormatter.calculateAge(TimeUtils.parseDate(driverOneBean.getDriverList().getBirthday(),"yyyyMMdd")));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        activity.addressText.setText(driverOneBean.getDriverList().getAddress());//地址

        if(activity.loadingDialog!=null){
            activity.loadingDialog.dismissSafely(activity);
        }
    }

    @Override
    public void onFailure(String msg, String data) {
        ToastUtil.showShortMessage(activity, msg);
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismissSafely(activity);
        }
    }
}
