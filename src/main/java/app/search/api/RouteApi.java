package app.search.api;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;

public interface RouteApi {

    BusRouteResult searchBusRoute(RouteSearch.BusRouteQuery query) throws com.amap.api.services.core.AMapException;

    DriveRoutePlanResult calculateDrivePlan(RouteSearch.DrivePlanQuery query) throws com.amap.api.services.core.AMapException;

    WalkRouteResult calculateWalkRoute(RouteSearch.WalkRouteQuery query) throws com.amap.api.services.core.AMapException;

    void calculateDriveRouteAsync(RouteSearch.DriveRouteQuery query);

    void calculateRideRouteAsync(RouteSearch.RideRouteQuery query);

    void calculateTruckRouteAsync(RouteSearch.TruckRouteQuery query);

    void setRouteListener(RouteSearch.OnRouteSearchListener listener);

    void setRouteAsyncListener(RouteSearch.OnRoutePlanSearchListener listener);

    void setRouteCallback(RouteSearch.OnTruckRouteSearchListener callback);

    DriveRouteResult calculateDriveRoute(RouteSearch.DriveRouteQuery query) throws com.amap.api.services.core.AMapException;

    RideRouteResult calculateRideRoute(RouteSearch.RideRouteQuery query) throws com.amap.api.services.core.AMapException;

    TruckRouteRestult calculateTruckRoute(RouteSearch.TruckRouteQuery query) throws com.amap.api.services.core.AMapException;

    void calculateBusRouteAsync(RouteSearch.BusRouteQuery query);

    void calculateDrivePlanAsync(RouteSearch.DrivePlanQuery query);

    void calculateWalkRouteAsync(RouteSearch.WalkRouteQuery query);

}
