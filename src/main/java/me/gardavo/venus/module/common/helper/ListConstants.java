/*
 * Turns the location helper's coordinates into nullable values, treating the exact position (0, 0)
 * as unknown, and keeps the current city and the chosen subject in shared preferences. Null is
 * stored as an empty string, so readers only ever get a string back.
 */
package me.gardavo.venus.module.common.helper;

import me.venus.base.util.SpUtil;
import me.venus.module.chat.helper.LocationHelper;

/**
 * Values the list pages share: the user's position (null while none is known), the city the user
 * is in, and the bbs subject last chosen.
 */
public class ListConstants {
    public static final String CITY_KEY = "listCurrentCity";
    public static final String SUBJECT_KEY = "listSubjectName";

    /** A position the location lookup found. */
    public static class LocationResult {
        public final double latitude;
        public final double longitude;

        public LocationResult(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static Double getLatitude() {
        double value = LocationHelper.getLatitude();
        // The result is null only when both coordinates are exactly 0. For example, latitude 0
        // with longitude 116.4 still returns 0.0.
        return value == 0 && LocationHelper.getLongitude() == 0 ? null : value;
    }

    public static Double getLongitude() {
        double value = LocationHelper.getLongitude();
        return value == 0 && LocationHelper.getLatitude() == 0 ? null : value;
    }

    public static Double latitude() {
        return getLatitude();
    }

    public static Double longitude() {
        return getLongitude();
    }

    public static LocationResult current() {
        Double lat = getLatitude();
        Double lng = getLongitude();
        // Each getter repeats the both-zero test on its own, so a LocationResult is built only
        // when neither getter reports an unknown position.
        return lat == null || lng == null ? null : new LocationResult(lat, lng);
    }

    public static String currentCity() {
        // Gives the empty string when no city was saved or null was set, so callers check for
        // empty rather than null.
        return SpUtil.getString(CITY_KEY, "");
    }

    public static void setCurrentCity(String city) {
        SpUtil.putString(CITY_KEY, city == null ? "" : city);
    }

    public static String getSubjectName() {
        return SpUtil.getString(SUBJECT_KEY, "");
    }

    public static void setSubjectName(String name) {
        SpUtil.putString(SUBJECT_KEY, name == null ? "" : name);
    }
}
