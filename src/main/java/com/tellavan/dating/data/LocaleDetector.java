package com.tellavan.dating.data;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.util.LogUtil;

/**
 * Resolves a two-letter country code once and uses it to pick metric or imperial defaults for
 * distance and height. A unit the user chose manually always takes precedence.
 */
public class LocaleDetector {

    public static final String USA_REGION = "us";
    public static final String CANADA_REGION = "ca";
    public static final String GB_REGION = "gb";
    public static final String PHILIPPINES_REGION = "ph";

    private static LocaleDetector instance;

    private String countryCode = "";

    private LocaleDetector() {
        detectCountryCode();
    }

    public static LocaleDetector getInstance() {
        // The country is detected only on first access. Later calls reuse the stored code, so a
        // change of network country while the process runs is not seen.
        if (instance == null) instance = new LocaleDetector();
        return instance;
    }

    private void detectCountryCode() {
        TelephonyManager tm = (TelephonyManager) BaseApplication.getInstance()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Network ISO codes come in lower case and locale codes in upper case. The checks below
        // ignore case so both forms match the region constants.
        String country = tm.getNetworkCountryIso();

        LogUtil.d("localeTag", "Country from telephony - " + country);
        Log.d("localeTag", "Country from telephony - " + country);

        // if from telephony have no result, we get it from locale
        if (country == null || country.isEmpty()) {
            country = BaseApplication.getInstance().getResources().getConfiguration().locale.getCountry();
            LogUtil.d("localeTag", "-> updated from locale - " + country);
        }

        // Stays empty if neither source yields a country. An empty code matches no region, so both
        // distance and height then default to metric.
        countryCode = country;
    }

    private boolean isManualDistanceNotSet() {
        return !DataKeeper.getInstance().isDistanceSetManually();
    }

    private boolean isManualHeightNotSet() {
        return !DataKeeper.getInstance().isHeightSetManually();
    }

    public boolean isKmEnabled() {

        if (isManualDistanceNotSet()) {
            // if manual is not set, we enable or disable km by country
            LogUtil.d("localeTag", "isMetersEnabled -> no manual set");
            // Only US, Philippines and GB default to miles.
            return !countryCode.equalsIgnoreCase(USA_REGION) && !countryCode.equalsIgnoreCase(PHILIPPINES_REGION) && !countryCode.equalsIgnoreCase(GB_REGION);
        } else {
            // if manual is set, we return it's result value without any checks
            LogUtil.d("localeTag", "isMetersEnabled -> manual set, return " + DataKeeper.getInstance().isUnitsDistanceInMeters());
            return DataKeeper.getInstance().isUnitsDistanceInMeters();
        }
    }

    public boolean isCmEnabled() {

        if (isManualHeightNotSet()) {
            // if manual is not set, we enable or disable cm by country
            LogUtil.d("localeTag", "isCmEnabled -> no manual set");
            // This list also includes Canada, so by default Canada gets kilometres for distance
            // but not centimetres for height.
            return !countryCode.equalsIgnoreCase(USA_REGION) && !countryCode.equalsIgnoreCase(PHILIPPINES_REGION) && !countryCode.equalsIgnoreCase(CANADA_REGION) && !countryCode.equalsIgnoreCase(GB_REGION);
        } else {
            // if manual is set, we return it's result value without any checks
            LogUtil.d("localeTag", "isCmEnabled -> manual set, return " + DataKeeper.getInstance().isUnitsHeightInMeters());
            return DataKeeper.getInstance().isUnitsHeightInMeters();
        }
    }
}
