package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for AMap's location client (not served): it reads Android's LocationManager (the
 * newest last-known fix of its providers) and names the place with Android's Geocoder. Each
 * reading is handed to the listener on the main looper, again after each interval until it is stopped.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            listener.onLocationChanged(read());
            handler.postDelayed(this, option.interval);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.post(locate);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
    }

    private AMapLocation read() {
        Location best = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getAllProviders()) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best == null) {
            AMapLocation failed = new AMapLocation(new Location(LocationManager.GPS_PROVIDER));
            failed.errorCode = 12;
            failed.errorInfo = "no location";
            return failed;
        }
        AMapLocation location = new AMapLocation(best);
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                location.province = address.getAdminArea() == null ? "" : address.getAdminArea();
                location.city = address.getLocality() == null ? "" : address.getLocality();
                location.district = address.getSubLocality() == null ? "" : address.getSubLocality();
            }
        } catch (IOException | IllegalArgumentException e) {
            location.city = "";
        }
        return location;
    }
}
