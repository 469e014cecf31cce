package com.amap.api.services.route;

/** Stand-in for AMap search's RouteSearch. */
public class RouteSearch {

    public static class BusRouteQuery {
    }

    public static class DrivePlanQuery {
    }

    public static class DriveRouteQuery {
    }

    public static class RideRouteQuery {
    }

    public static class TruckRouteQuery {
    }

    public static class WalkRouteQuery {
    }

    /** OnRouteSearchListener */
    public interface a_2 {
    }

    /** OnRoutePlanSearchListener */
    public interface b_2 {
    }

    /** OnTruckRouteSearchListener */
    public interface c_2 {
    }
}
