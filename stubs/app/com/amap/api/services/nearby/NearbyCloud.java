package com.amap.api.services.nearby;

import app.search.nearby.NearbyItem;
import app.search.nearby.NearbyRequest;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AMap's nearby cloud (restapi.amap.com/v3/nearby): keeps each user's last
 * uploaded position in memory, apart for each key, and finds the users within a radius of a
 * point by great-circle distance, nearest first, leaving out positions older than the time range.
 */
public class NearbyCloud {

    private static final double EARTH_RADIUS = 6371000;
    private static final Map<String, Map<String, NearbyItem>> positions = new HashMap<>();

    public static synchronized void upload(String key, NearbyRequest request) {
        NearbyItem item = new NearbyItem();
        item.setUserId(request.getQueryId());
        item.setCenter(request.getCenter());
        item.setUploadTime(System.currentTimeMillis());
        users(key).put(request.getQueryId(), item);
    }

    public static synchronized List<NearbyItem> around(String key, LatLonPoint center, int radius, int timeRange) {
        long since = System.currentTimeMillis() - timeRange * 1000L;
        List<NearbyItem> found = new ArrayList<>();
        for (NearbyItem item : users(key).values()) {
            if (item.getUploadTime() >= since && distance(center, item.getCenter()) <= radius) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparingDouble(item -> distance(center, item.getCenter())));
        return found;
    }

    /** Great-circle distance in metres (haversine). */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }

    private static Map<String, NearbyItem> users(String key) {
        return positions.computeIfAbsent(String.valueOf(key), k -> new HashMap<>());
    }
}
