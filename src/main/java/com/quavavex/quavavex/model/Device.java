/*
 * Snapshot of device and locale details gathered once in the constructor from Android settings,
 * package info, build constants and the default time zone and locale.
 */
package com.quavavex.quavavex.model;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Locale;
import java.util.TimeZone;

public class Device {

    public final String deviceId;
    public final String deviceIdType;

    public final String deviceType;
    public final String androidId;

    public String appVersion;
    public final String manufacturer;
    public final String brand;
    public final String product;
    public final String serial;
    public final String sdkVersion;

    public final String timezone;
    public final String language;
    public final String country;

    public Device(Context ctx, String imei, String serial) {

        deviceType = "android";
        // Concatenating with "" turns a null lookup into the string "null" rather than a null
        // field.
        androidId = "" + Settings.Secure.getString(ctx.getContentResolver(),
            Settings.Secure.ANDROID_ID);

        // A supplied IMEI wins as the identifier; otherwise the Android ID is used, and
        // deviceIdType records which one was picked.
        if (imei != null) {
            deviceId = imei;
            deviceIdType = "phone-id";
        } else {
            deviceId = androidId;
            deviceIdType = "android-id";
        }

        // If the package lookup fails, appVersion stays null, which is why it is the only field
        // that is not final.
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {}

        manufacturer = Build.MANUFACTURER;
        brand = Build.BRAND;
        product = Build.PRODUCT;

        this.serial = serial;
        sdkVersion = Build.VERSION.RELEASE;

        timezone = TimeZone.getDefault().getID();
        language = Locale.getDefault().getLanguage();
        country = Locale.getDefault().getCountry();
    }

}
