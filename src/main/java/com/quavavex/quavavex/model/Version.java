/*
 * Tracks whether this app version is supported and when it reaches end of life, caching the
 * server's answer in LocalStorage for 24 hours. get starts a background refresh when the cache is
 * stale and returns the value stored earlier, which may be null. promptForUpgradeIfNecessary uses
 * that value in one of two ways. It clears the task stack and opens the upgrade screen when the
 * version is unsupported. Otherwise it shows a store-link dialog, more often as end of life
 * approaches.
 */
package com.quavavex.quavavex.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.LocalStorage;
import com.quavavex.quavavex.R;
import com.quavavex.quavavex.UpgradeActivity;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Version {

  private static final String SP_VERSION = "version";
  private static final String SP_LAST_VERSION_FETCH = "version:cacheTimestamp";
  private static final String SP_LAST_UPGRADE_PROMPT = "version:lastUpgradePrompt";

  /**
   * 24 hours, 86,400,000 ms.
   */
  public static final long VERSION_CACHE_LIFESPAN = TimeUnit.HOURS.toMillis(24);

  public boolean supported;
  public Long endOfLife;

  /**
   * The tiers are checked in order. Example: end of life 2 days away and the last prompt 13 hours
   * ago. The first clause fails because 2 days is not under 1 day. The second passes because 2
   * days is under 3 and 13 hours exceeds 12.
   */
  public boolean shouldShowUpgradePrompt() {
    // No end-of-life date means no prompt.
    if (endOfLife == null) return false;

    long now = new Date().getTime();
    long endOfLifeDelta = endOfLife - now;
    long lastUpgradePromptDelta = now - LocalStorage.loadLong(SP_LAST_UPGRADE_PROMPT);

    return
      (endOfLifeDelta < TimeUnit.DAYS.toMillis(1)  && lastUpgradePromptDelta > TimeUnit.HOURS.toMillis(1) ) ||
      (endOfLifeDelta < TimeUnit.DAYS.toMillis(3)  && lastUpgradePromptDelta > TimeUnit.HOURS.toMillis(12)) ||
      (endOfLifeDelta < TimeUnit.DAYS.toMillis(30) && lastUpgradePromptDelta > TimeUnit.DAYS.toMillis(7)) ||
      (lastUpgradePromptDelta > TimeUnit.DAYS.toMillis(30));
  }

  public static Version get(Context context) {
    try {
      long lastFetchDelta = new Date().getTime() - LocalStorage.loadLong(SP_LAST_VERSION_FETCH);
      if (lastFetchDelta > VERSION_CACHE_LIFESPAN) {
        // The installed versionName is sent with the platform "android"; if the package lookup
        // fails, the refresh is skipped silently.
        String currentVersionStr = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        QuavavexClient.get()
          .getVersion("android", currentVersionStr)
          .enqueue(QuavavexClient.callback()
            .success(new QuavavexClient.OnSuccess<Version>() {
              @Override public void receive(Version data) {
                // The fetch time is saved only on success, so a failed request is retried on the
                // next call.
                LocalStorage.save(SP_LAST_VERSION_FETCH, new Date().getTime());
                LocalStorage.save(SP_VERSION, data);
              }
            })
            .build());
      }
    } catch (PackageManager.NameNotFoundException e) {
      // pass
    }
    // Returns before the refresh completes, so a fresh answer takes effect from a later call.
    return LocalStorage.load(SP_VERSION, Version.class);
  }

  public static void promptForUpgradeIfNecessary(final Activity activity) {
    Version version = Version.get(activity);
    if (version != null) {
      if (!version.supported) {
        activity.startActivity(new Intent(activity, UpgradeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
      } else if (version.shouldShowUpgradePrompt()) {
        long expiresInMillis = version.endOfLife - new Date().getTime();
        // The conversion truncates and +1 counts a partial day; for example, 36 hours becomes 1 +
        // 1 = 2 days.
        long numDays = TimeUnit.DAYS.convert(expiresInMillis, TimeUnit.MILLISECONDS) + 1;
        AlertDialog alert = new AlertDialog.Builder(activity)
          .setMessage(String.format(activity.getString(R.string.upgrade_quavavex), numDays))
          .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              // A market URI for this package opens its store listing.
              Uri uri = Uri.parse("market://details?id=" + activity.getPackageName().toString());
              activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
          })
          .create();
        alert.show();
        // Stores the prompt time that shouldShowUpgradePrompt uses to space out later prompts.
        LocalStorage.save(SP_LAST_UPGRADE_PROMPT, new Date().getTime());
      }
    }
  }
}
