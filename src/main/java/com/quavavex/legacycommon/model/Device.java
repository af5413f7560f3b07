/*
 * Collects device and app details from the Android context, Build and the default locale and time
 * zone into public fields. The device id is the given phone id when there is one, otherwise the
 * Android id, and deviceIdType records which source was used.
 */
package com.quavavex.legacycommon.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;
import java.util.TimeZone;

public class Device {
    public final String deviceType = "android";
    public final String androidId;
    public final String deviceId;
    public final String deviceIdType;
    public String appVersion;
    public final String manufacturer;
    public final String brand;
    public final String product;
    public final String serial;
    public final String sdkVersion;
    public final String timezone;
    public final String language;
    public final String country;

    public Device(Context context, String phoneId, String phoneSerialNumber) {
        // The "" prefix turns a null Settings value into the string "null" rather than a null
        // field.
        androidId = "" + Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (phoneId != null) {
            deviceId = phoneId;
            deviceIdType = "phone-id";
        } else {
            deviceId = androidId;
            deviceIdType = "android-id";
        }
        try {
            String pName = context.getPackageName();
            PackageManager mgr = context.getPackageManager();
            PackageInfo info = mgr.getPackageInfo(pName, 0);
            // If the package lookup fails, the exception is swallowed and appVersion stays null.
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        manufacturer = Build.MANUFACTURER;
        brand = Build.BRAND;
        product = Build.PRODUCT;
        serial = phoneSerialNumber;
        // This is the release string from Build.VERSION.RELEASE, not the numeric API level.
        sdkVersion = Build.VERSION.RELEASE;
        timezone = TimeZone.getDefault().getID();
        language = Locale.getDefault().getLanguage();
        country = Locale.getDefault().getCountry();
    }
}
