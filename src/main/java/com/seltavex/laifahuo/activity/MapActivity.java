/*
 * Shows a 2D AMap view and asks for a truck route between two points passed as "lon,lat" strings
 * in the "mStartPoint" and "mEndPoint" extras. onCreate creates the loading dialog before initMap,
 * because planRoute shows that dialog as soon as the query is sent. The route reply goes to
 * TruckRouteListener. The map view's create, pause, resume, save and destroy calls are forwarded
 * from the activity's own lifecycle methods, and onDestroy also dismisses the dialog.
 */
package com.seltavex.laifahuo.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.seltavex.laifahuo.R;
import com.seltavex.laifahuo.base.BaseActivity;
import com.seltavex.laifahuo.view.LoadingDialog;

public class MapActivity extends BaseActivity implements View.OnClickListener {

    LoadingDialog loadingDialog;

    ImageView backButton;
    MapView mapView;
    AMap aMap;

    private void planRoute() {
        loadingDialog.showIfNotShowing(this);

        RouteSearch routeSearch = new RouteSearch(this);
        // The first field is longitude and the second is latitude, and LatLonPoint takes latitude
        // first. For example, "120.15,30.28" becomes lat 30.28, lon 120.15. A string without a
        // comma throws on index 1.
        String[] coordinates = getIntent().getStringExtra("mStartPoint").split(",");

        LatLonPoint latLonPointStart = new LatLonPoint(Double.parseDouble(coordinates[1]),
                Double.parseDouble(coordinates[0]));


        coordinates = getIntent().getStringExtra("mEndPoint").split(",");
        LatLonPoint latLonPointEnd = new LatLonPoint(
                Double.parseDouble(coordinates[1]), Double.parseDouble(coordinates[0]));

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(latLonPointStart, latLonPointEnd);

        fromAndTo.setPlateProvince("京");
        fromAndTo.setPlateNumber("A000XXX");

        // The vehicle limits set below are fixed values rather than read from the intent.
        RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(fromAndTo, 1, null, 2);
        query.setTruckAxis(6.0f);
        query.setTruckHeight(3.9f);
        query.setTruckWidth(3.0f);
        query.setTruckLoad(45f);
        query.setTruckWeight(50f);


        routeSearch.calculateTruckRouteAsyn(query);
        routeSearch.setOnTruckRouteSearchListener(new TruckRouteListener(this));
    }

    /**
     * 初始化地图
     */
    private void initMap(Bundle bundle) {
        backButton = (ImageView) findViewById(R.id.iv_back);
        mapView = (MapView) findViewById(R.id.map);

        backButton.setOnClickListener(this);
        // The saved bundle is passed to the map view before getMap(), so map state restored by
        // onSaveInstanceState is applied.
        mapView.onCreate(bundle);

        aMap = mapView.getMap();

        planRoute();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        loadingDialog = new LoadingDialog(this, false, "请稍候...");

        initMap(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed with the activity, and the dialog is dismissed through
        // dismissSafely in case it is still showing.
        mapView.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismissSafely(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that onCreate later hands to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
