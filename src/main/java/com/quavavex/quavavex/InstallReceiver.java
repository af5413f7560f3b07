/*
 * Handles the install-referrer broadcast. It first hands the same intent to the analytics campaign
 * receiver and the Adjust referrer receiver. It then reports the install to the app's backend with
 * the device's ANDROID_ID and the referrer string. The report is sent asynchronously through
 * Retrofit, and its outcome is only logged.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import com.adjust.sdk.AdjustReferrerReceiver;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Process campaign tracking first
        new CampaignTrackingReceiver().onReceive(context, intent);

        // Then run AdjustReferrerReceiver
        new AdjustReferrerReceiver().onReceive(context, intent);

        // Then report install
        String referrer = intent.getStringExtra("referrer");
        // A missing referrer extra is sent as an empty string.
        if (referrer == null) referrer = "";
        Log.i("Quavavex", "I was referred by: " + referrer);
        // Concatenating with "" yields a String even when the lookup returns null, in which case
        // the text "null" is sent.
        final String android_id = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        QuavavexClient.get().reportInstall(new QuavavexClient.InstallData(android_id, referrer))
                .enqueue(new Callback<QuavavexClient.Empty>() {
                    @Override
                    public void onResponse(Call<QuavavexClient.Empty> call, Response<QuavavexClient.Empty> response) {
                        if (response.isSuccessful()) {
                            Log.i("Quavavex", "Install reported.");
                        } else {
                            Log.e("Quavavex", "Error reporting install.");
                        }
                    }

                    @Override
                    @SuppressWarnings("ThrowableResultOfMethodCallIgnored")
                    public void onFailure(Call<QuavavexClient.Empty> call, Throwable t) {
                        // Network failures are only logged; nothing here retries the report.
                        Log.e("Quavavex", "Error reporting install.");
                    }
                });
    }
}
