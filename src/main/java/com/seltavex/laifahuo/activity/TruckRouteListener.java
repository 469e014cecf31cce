package com.seltavex.laifahuo.activity;

import android.graphics.BitmapFactory;

import com.amap.api.maps2d.f_2;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.a_2;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.TruckStep;
import com.seltavex.laifahuo.R;

import java.util.ArrayList;
import java.util.List;

class TruckRouteListener implements RouteSearch.c_2 {
    final MapActivity activity;

    TruckRouteListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TruckRouteRestult result, int errorCode) {//解析result获取规划路线
        List<LatLng> pointList = new ArrayList<>();
        for (int i = 0; i < result.a().get(0).d().size(); i++) {
            for (int j = 0; j < result.a().get(0).d().get(i).g().size(); j++) {
                pointList.add(new LatLng(result.a().get(0).d().get(i).g().get(j).b(), result.a().get(0).d().get(i).g().get(j).c()));
            }
        }

        activity.aMap.b(f_2.a(pointList.get(0),8));

        MarkerOptions mStartPotion=new MarkerOptions();
        mStartPotion.a(pointList.get(0));//起点
        mStartPotion.a(a_2.a(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lyh_begin_little_ic)));//起点图标
        activity.aMap.a(mStartPotion);//起点

        MarkerOptions mEndPotion=new MarkerOptions();
        mEndPotion.a(pointList.get(pointList.size()-1));//终点
        mEndPotion.a(a_2.a(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lyh_destination_little_ic)));//终点图标
        activity.aMap.a(mEndPotion);

        //画路线
        PolylineOptions mPolylines = new PolylineOptions().a(pointList).a(10.0f).a(activity.getResources().getColor(R.color.deputy_color));
        activity.aMap.a(mPolylines);
        activity.loadingDialog.dismissSafely(activity);
    }
}
