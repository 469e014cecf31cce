/*
 * Receives a truck route result for MapActivity and draws it on the map. Points from every step of
 * the first path are flattened into one list. If that list is empty, the loading dialog closes and
 * a failure toast appears. Otherwise the camera moves to the start, start and end markers are
 * placed, and a polyline joins all points before the dialog closes.
 */
package com.seltavex.laifahuo.activity;

import android.graphics.BitmapFactory;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.api.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class TruckRouteListener implements RouteSearch.OnTruckRouteSearchListener {
    final MapActivity activity;

    TruckRouteListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTruckRouteSearched(TruckRouteRestult result, int errorCode) {//解析result获取规划路线
        List<LatLng> pointList = new ArrayList<>();
        // The result checks sit in the loop condition. An error code other than 1000, a null
        // result or an empty path list gives zero iterations and so an empty list.
        for (int i = 0; errorCode == 1000 && result != null && !result.getPaths().isEmpty() && i < result.getPaths().get(0).getSteps().size(); i++) {
            // Each step's polyline is appended in order, so the list runs from start to end; steps
            // of 3 and 4 points give 7 points.
            for (int j = 0; j < result.getPaths().get(0).getSteps().get(i).getPolyline().size(); j++) {
                pointList.add(new LatLng(result.getPaths().get(0).getSteps().get(i).getPolyline().get(j).getLatitude(), result.getPaths().get(0).getSteps().get(i).getPolyline().get(j).getLongitude()));
            }
        }
        // On the failure exit the loading dialog must be dismissed here as well, or it would stay
        // on screen.
        if (pointList.isEmpty()) {
            activity.loadingDialog.dismissSafely(activity);
            ToastUtil.showShortMessage(activity, "路线规划失败");
            return;
        }

        // Zoom level 8 centres a wide view on the first point of the route.
        activity.aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pointList.get(0),8));

        MarkerOptions startMarker=new MarkerOptions();
        startMarker.position(pointList.get(0));//起点
        startMarker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lyh_begin_little_ic)));//起点图标
        activity.aMap.addMarker(startMarker);//起点

        MarkerOptions endMarker=new MarkerOptions();
        // The last point of the last step serves as the destination.
        endMarker.position(pointList.get(pointList.size()-1));//终点
        endMarker.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lyh_destination_little_ic)));//终点图标
        activity.aMap.addMarker(endMarker);

        //画路线
        PolylineOptions polylineOptions = new PolylineOptions().addAll(pointList).width(10.0f).color(activity.getResources().getColor(R.color.deputy_color));
        activity.aMap.addPolyline(polylineOptions);
        // The dialog is dismissed only after the markers and line have been added.
        activity.loadingDialog.dismissSafely(activity);
    }
}
