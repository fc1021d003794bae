package ru.meltenex.sunlight.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The region and city that the server's cookies last named, kept in the app's preferences, and
 * when the region is to be checked again.
 */
public class RegionPreferences {
    private static final String NAME = "region_preferences";
    private static final String REGION_ID = "region_id";
    private static final String REGION_NAME = "region_name";
    private static final String CITY_NAME = "city_name";
    private static final String CITY_ID = "city_id";
    private static final String NEXT_CHECK_DATE = "next_check_date";

    private final SharedPreferences preferences;

    public RegionPreferences(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void saveRegion(String regionId, String regionName, String cityName, String cityId) {
        preferences.edit()
                .putString(REGION_ID, regionId)
                .putString(REGION_NAME, regionName)
                .putString(CITY_NAME, cityName)
                .putString(CITY_ID, cityId)
                .apply();
    }

    public String getRegionId() {
        return preferences.getString(REGION_ID, "");
    }

    public String getRegionName() {
        return preferences.getString(REGION_NAME, "");
    }

    public String currentRegion() {
        return getRegionId();
    }

    public String currentRegionId() {
        return getRegionId();
    }

    public void setNextCheckDate(long date) {
        preferences.edit().putLong(NEXT_CHECK_DATE, date).apply();
    }

    public void saveNextCheckDate(long date) {
        setNextCheckDate(date);
    }
}
