/*
 * On each broadcast it receives while a session exists, collects a device serial and a phone
 * identifier where permission allows, builds a Device from them and the context, and sends it to
 * the server through QuavavexClient. With no session it does nothing. The app version taken from
 * the Device is logged before the request is queued.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.quavavex.quavavex.model.Device;
import com.quavavex.quavavex.model.Session;

public class UpgradeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Session session = Session.get();
        if (session != null) {
            // The defaults hold whenever the permission is denied or the reads throw; a Device is
            // still built and sent with "unknown" and null.
            String serial = "unknown";
            String imei = null;

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                try {
                    // On API 26 and later, the serial comes from Build.getSerial and the
                    // identifier from getImei, falling back to getMeid when getImei returns null;
                    // older versions use Build.SERIAL and getDeviceId.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        serial = Build.getSerial();
                        imei = telephonyManager.getImei() != null ? telephonyManager.getImei() : telephonyManager.getMeid();
                    } else {
                        serial = Build.SERIAL;
                        imei = telephonyManager.getDeviceId();
                    }
                } catch (SecurityException e) {
                    // The exception is logged and swallowed, so the report still goes out with
                    // whatever values were set before the throw, for example a serial that was
                    // read before getImei failed.
                    Log.e("Quavavex", "Either permission was erroneously assumed as granted or user running SDK 29+.", e);
                }
            }

            Device device = new Device(context, imei, serial);
            Log.i("Quavavex", "Upgraded to Version " + device.appVersion);
            // enqueue runs the request asynchronously, so onReceive returns without waiting for
            // the server to reply.
            QuavavexClient.get().createDevice(device).enqueue(QuavavexClient.callback().build());
        }
    }

}
