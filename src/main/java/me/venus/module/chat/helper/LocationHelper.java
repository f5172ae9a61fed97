package me.venus.module.chat.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * The user's position for the nearby features: taken from the device's last known location
 * (network or GPS) when the app may use it, and kept for the pages that ask.
 */
public class LocationHelper {

    /** Server time of the last location request, to keep requests apart. */
    public static long lastRequestTime;

    private static volatile double latitude;
    private static volatile double longitude;

    private final Context context;

    public LocationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static boolean isLocationGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the device's location service is on, so a position can be had. */
    public static boolean isWxAuthorized(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                || manager.isProviderEnabled(LocationManager.GPS_PROVIDER));
    }

    public static double getLatitude() {
        return latitude;
    }

    public static double getLongitude() {
        return longitude;
    }

    /** Takes the newest position the device knows; false when there is none (or no permission). */
    @SuppressLint("MissingPermission")
    public boolean requestLocation() {
        if (!isLocationGranted(context)) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            return false;
        }
        latitude = best.getLatitude();
        longitude = best.getLongitude();
        return true;
    }
}
