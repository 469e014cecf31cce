package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's distance search (not served): the distance from each origin to the
 * destination is computed on the earth's surface (Android's Location.distanceBetween) and
 * handed to the listener on the main looper with code 1000 (success).
 */
public class DistanceSearch {

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int code);
    }

    public static class DistanceQuery {
        List<LatLonPoint> origins = new ArrayList<>();
        LatLonPoint destination;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
        }
    }

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        final DistanceResult result = new DistanceResult();
        float[] metres = new float[1];
        for (LatLonPoint origin : query.origins) {
            Location.distanceBetween(origin.getLatitude(), origin.getLongitude(),
                    query.destination.getLatitude(), query.destination.getLongitude(), metres);
            result.getDistanceResults().add(new DistanceItem(metres[0]));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDistanceSearched(result, 1000);
            }
        });
    }
}
