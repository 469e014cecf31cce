package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Stand-in for AMap's route search (not served): the truck route is the straight way from the
 * origin to the destination, one path of one step, handed to the listener on the main looper
 * with code 1000 (success).
 */
public class RouteSearch {

    public interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(TruckRouteRestult result, int code);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public void setPlateProvince(String province) {
        }

        public void setPlateNumber(String number) {
        }
    }

    public static class TruckRouteQuery {
        final FromAndTo fromAndTo;

        public TruckRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, int truckSize) {
            this.fromAndTo = fromAndTo;
        }

        public void setTruckAxis(float axis) {
        }

        public void setTruckHeight(float height) {
        }

        public void setTruckWidth(float width) {
        }

        public void setTruckLoad(float load) {
        }

        public void setTruckWeight(float weight) {
        }
    }

    public static class BusRouteQuery {
    }

    public static class DrivePlanQuery {
    }

    public static class DriveRouteQuery {
    }

    public static class RideRouteQuery {
    }

    public static class WalkRouteQuery {
    }

    public interface OnRouteSearchListener {
    }

    public interface OnRoutePlanSearchListener {
    }

    private OnTruckRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setOnTruckRouteSearchListener(OnTruckRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateTruckRouteAsyn(TruckRouteQuery query) {
        final TruckRouteRestult result = new TruckRouteRestult();
        TruckStep step = new TruckStep();
        step.polyline.add(query.fromAndTo.from);
        step.polyline.add(query.fromAndTo.to);
        TruckPath path = new TruckPath();
        path.steps.add(step);
        result.paths.add(path);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onTruckRouteSearched(result, 1000);
            }
        });
    }
}
