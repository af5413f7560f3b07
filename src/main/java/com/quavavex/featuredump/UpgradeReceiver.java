package com.quavavex.featuredump;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quavavex.legacycommon.model.Session;

import timber.log.Timber;

/**
 * Simple receiver which listens for App Upgrade messages to re-register this device
 * when a session exists
 */
public class UpgradeReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Registration is queued only when a session exists; otherwise the upgrade broadcast is
    // ignored.
    if (Session.get() != null) {
      Timber.i("--> device, App upgraded, scheduling device registration");
      DeviceRegistrationScheduler.INSTANCE.enqueue(context);
    }
  }
}
