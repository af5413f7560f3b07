/*
 * Base activity that checks for app upgrades when created, logs a screen view and reloads the
 * session when started, and records whether it is in the foreground. isRunning is set in onResume
 * and cleared in onPause. When a reloaded session comes back without a device id, createDevice
 * registers a new device with the backend and then calls the onDevice hook, which subclasses can
 * override.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quavavex.quavavex.managers.AppUpgradeManager;
import com.quavavex.quavavex.model.Device;
import com.quavavex.quavavex.model.Session;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class BaseActivity extends AppCompatActivity {
    /**
     * Volatile so that code running off the main thread reads the current foreground state set by
     * onResume and onPause.
     */
    protected volatile boolean isRunning;
    protected Tracker t;

    private AppUpgradeManager appUpgradeManager;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The manager is created here because onResume calls resumeUpdateIfNeeded on it.
        appUpgradeManager = new AppUpgradeManager(this);
        appUpgradeManager.checkForAvailableUpdates();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Tracker tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
        tracker.setScreenName(getClass().getName());
        tracker.send(new HitBuilders.AppViewBuilder().build());

        Session session = Session.get();
        if (session != null) {
            // Only a session that already exists is reloaded; a device is created only when the
            // reloaded result has no deviceId.
            session.reload(this, (result) -> {
                if (result.deviceId == null) {
                    createDevice();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRunning = true;
        Session.refreshIfNecessary(this);
        appUpgradeManager.resumeUpdateIfNeeded();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false;
    }

    public void onDevice(Device device) {}

    public void createDevice() {
        // The one-element array holds the device that the always callback passes to onDevice.
        final Device[] device = new Device[1];
        device[0] = new Device(this, null, "unknown");
        // always means onDevice runs after the request ends, whether it succeeded or failed.
        QuavavexClient.get().createDevice(device[0]).enqueue(QuavavexClient.<Device>callback()
                .always(() -> onDevice(device[0]))
                .build());
    }

    @Override
    public boolean isInPictureInPictureMode() {
        // isInPictureInPictureMode exists only from API 24 (N), so older versions report false
        // instead of calling super.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return false;
        return super.isInPictureInPictureMode();
    }
}
