package com.seltavex.laifahuo.activity.index;

import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.seltavex.laifahuo.api.ToastUtil;
import com.seltavex.laifahuo.config.AppConfig;

/**
 * Receives AMap location results for IndexFragment. Every fix updates the shared coordinates, but
 * only the first result while awaitingFirstLocation is set picks the region and reloads.
 */
class AmapLocationListener implements com.amap.api.location.AMapLocationListener {

    final IndexFragment fragment;

    AmapLocationListener(IndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation == null) {
            return;
        }
        //如果为0表示定位成功
        if (aMapLocation.getErrorCode() == 0) {
            Log.i("aaa", aMapLocation.getLatitude() + "," + aMapLocation.getLongitude()
                    + "," + aMapLocation.getProvince() + " " + aMapLocation.getCity() + " " + aMapLocation.getDistrict());
            AppConfig.latitude = String.valueOf(aMapLocation.getLatitude());
            AppConfig.longitude = String.valueOf(aMapLocation.getLongitude());
            AppConfig.cityName = aMapLocation.getCity();
            // The flag is cleared before reloading, so later fixes refresh latitude, longitude and
            // city but leave the chosen region alone.
            if (fragment.awaitingFirstLocation) {
                fragment.awaitingFirstLocation = false;
                AppConfig.regionName=aMapLocation.getCity();
                fragment.resetAndReload();
            }
        } else {
            //定位失败执行其他操作
            Log.e("AmapError", "location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
            ToastUtil.showShortMessage(fragment.context, "定位失败");
            // If the first fix fails, both city and region fall back to "全国" so the list still
            // loads once.
            if (fragment.awaitingFirstLocation){
                fragment.awaitingFirstLocation = false;
                AppConfig.cityName = "全国";
                AppConfig.regionName=  "全国";
                fragment.resetAndReload();
            }
        }
    }
}
