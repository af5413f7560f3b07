/*
 * Captures a snapshot of the current device when it is constructed: maker and model, preferred CPU
 * ABI, size of the system root partition in whole gigabytes, total RAM in megabytes, and the
 * default display's pixel size and density. The `@SerializedName` keys give the JSON field names
 * used when Gson writes it out. The constructor does all the work, and the getters only return
 * what it stored. Where an Android API differs by SDK level, a version check picks the call that
 * exists.
 */
package com.calroto.sdk.internal.telemetry;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.gson.annotations.SerializedName;

/**
 * Device Information Model Object.
 *
 */
class DeviceInfo {

    /**
     * Integer division by this truncates, so a root partition of 2.5 GiB reports 2.
     */
    private static final int GIGABYTE = 1024 * 1024 * 1024;
    /**
     * Divisor from bytes to megabytes: 3,221,225,472 bytes of RAM / 1,048,576 = 3072.
     */
    private static final int MEGABYTE = 1024 * 1024;
    @SerializedName("model")
    private String mModel;

    @SerializedName("processor")
    private String mProcessor;

    @SerializedName("total_storage_in_gb")
    private int mTotalStorageInGb;

    @SerializedName("total_memory_in_mb")
    private long mTotalMemoryInMb;

    @SerializedName("screen")
    private ScreenInfo mScreen;

    /**
     * Private, so only reflective creation such as Gson deserialization can use it; every field
     * stays null or zero.
     */
    @SuppressWarnings("unused")
    private DeviceInfo() {

    }

    /**
     * Creates a DeviceInfo instance describing the current device.
     * @param context Android Context
     */
    DeviceInfo(@NonNull Context context) {
        mModel = Build.MANUFACTURER + " " + Build.MODEL; // ex = "Sony C6603"
        // Below API 21 only the single `CPU_ABI` exists; from 21 `SUPPORTED_ABIS` is ordered by
        // preference, so index 0 is the preferred ABI.
        if (Build.VERSION.SDK_INT < 21) {
            mProcessor = Build.CPU_ABI; // ex = "armeabi-v7a"
        } else {
            mProcessor = Build.SUPPORTED_ABIS[0]; // ex = "arm64-v8a"
        }
        mScreen = new ScreenInfo(context);
        mTotalStorageInGb = getTotalStorage();
        mTotalMemoryInMb = calculateTotalMemory(context);
    }

    /**
     * Measures the partition behind `Environment.getRootDirectory()`, not user data storage;
     * capacity is block count times block size.
     */
    private int getTotalStorage() {
        StatFs fs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
        // The long-returning `StatFs` methods exist from API 18; below that the int count is
        // widened to long before multiplying, so totals above 2^31 bytes don't overflow.
        if (Build.VERSION.SDK_INT >= 18) {
            return (int) ((fs.getBlockCountLong() * fs.getBlockSizeLong()) / GIGABYTE);
        }
        return (int) (((long) fs.getBlockCount() * fs.getBlockSize()) / GIGABYTE);
    }

    /**
     * Stays 0 below API 16 because `MemoryInfo.totalMem` only exists from 16, so 0 means the size
     * is unknown.
     */
    private long calculateTotalMemory(Context context) {
        long result = 0;
        if (Build.VERSION.SDK_INT >= 16) {
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(mi);
            result = mi.totalMem / MEGABYTE;
        }
        return result;
    }

    String getModel() {
        return mModel;
    }

    String getProcessor() {
        return mProcessor;
    }

    int getTotalStorageInGb() {
        return mTotalStorageInGb;
    }

    ScreenInfo getScreenInfo() {
        return mScreen;
    }

    public long getTotalMemoryInMb() { return mTotalMemoryInMb; }

    /**
     * Screen Information Model Object
     */
    static class ScreenInfo {

        @SerializedName("width")
        private int mWidth;

        @SerializedName("height")
        private int mHeight;

        @SerializedName("dpi")
        private int mDpi;

        /**
         * required for reflexive instantiation by serialization process
         */
        @SuppressWarnings("unused")
        public ScreenInfo() {

        }

        /**
         * Reads the default display through the window service; `getMetrics` can leave out system
         * bars, so the height may be less than the physical panel.
         */
        public ScreenInfo(@NonNull Context context) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels;
            mDpi = dm.densityDpi;
        }

        public int getWidth() {
            return mWidth;
        }

        public int getHeight() {
            return mHeight;
        }

        /**
         * Returns `densityDpi`, written to JSON under "dpi".
         */
        public int getDensity() {
            return mDpi;
        }
    }
}
