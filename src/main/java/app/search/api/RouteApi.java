package app.search.api;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRoutePlanResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;

public interface RouteApi {

    BusRouteResult searchBusRoute(RouteSearch.BusRouteQuery query) throws com.amap.api.services.core.a_2;

    DriveRoutePlanResult calculateDrivePlan(RouteSearch.DrivePlanQuery query) throws com.amap.api.services.core.a_2;

    WalkRouteResult calculateWalkRoute(RouteSearch.WalkRouteQuery query) throws com.amap.api.services.core.a_2;

    void calculateDriveRouteAsync(RouteSearch.DriveRouteQuery query);

    void calculateRideRouteAsync(RouteSearch.RideRouteQuery query);

    void calculateTruckRouteAsync(RouteSearch.TruckRouteQuery query);

    void setRouteListener(RouteSearch.a_2 listener);

    void setRouteAsyncListener(RouteSearch.b_2 listener);

    void setRouteCallback(RouteSearch.OnTruckRouteSearchListener callback);

    DriveRouteResult calculateDriveRoute(RouteSearch.DriveRouteQuery query) throws com.amap.api.services.core.a_2;

    RideRouteResult calculateRideRoute(RouteSearch.RideRouteQuery query) throws com.amap.api.services.core.a_2;

    TruckRouteRestult calculateTruckRoute(RouteSearch.TruckRouteQuery query) throws com.amap.api.services.core.a_2;

    void calculateBusRouteAsync(RouteSearch.BusRouteQuery query);

    void calculateDrivePlanAsync(RouteSearch.DrivePlanQuery query);

    void calculateWalkRouteAsync(RouteSearch.WalkRouteQuery query);

}
