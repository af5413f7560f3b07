/*
 * Reports an app install to the backend once, on the first-launch broadcast. onReceive reads the
 * device's ANDROID_ID and opens an install-referrer connection with this receiver as listener.
 * When setup finishes with OK, the referrer string is read and sent with the id through
 * QuavavexClient.reportInstall as an asynchronous Retrofit call, and the connection is closed.
 * Every other setup result, and a service disconnect, is only logged. The two fields are written
 * in onReceive and read in the setup callback, so that callback depends on onReceive having run
 * first on the same instance.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageStatusReceiver extends BroadcastReceiver implements
    InstallReferrerStateListener {

  /**
   * Created in onReceive; used in the OK branch to fetch the referrer and then close the
   * connection.
   */
  private InstallReferrerClient referrerClient;
  /**
   * Captured in onReceive so the asynchronous setup callback can include it in the install report.
   */
  private String androidId;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Returns early for intents without an action, which keeps the equals call below from
    // throwing.
    if (intent.getAction() == null) return;
    if (intent.getAction().equals(Intent.ACTION_PACKAGE_FIRST_LAUNCH)) {
      // Concatenating with a string literal turns a null result into the text "null" rather than a
      // null reference.
      androidId = "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
      referrerClient = InstallReferrerClient.newBuilder(context).build();
      // The connection opens asynchronously; its outcome arrives later in
      // onInstallReferrerSetupFinished.
      referrerClient.startConnection(this);
    }
  }

  @Override
  public void onInstallReferrerSetupFinished(int responseCode) {

    switch (responseCode) {
      case InstallReferrerClient.InstallReferrerResponse.OK:
        // Connection established
        Log.d("Quavavex", "InstallReferrer Response.OK");
        ReferrerDetails response;
        try {
          // Can throw RemoteException. In that case the catch below runs, no report is sent and
          // endConnection is skipped.
          response = referrerClient.getInstallReferrer();
          String referrer = response.getInstallReferrer();
          Log.d("Quavavex", "InstallReferrer " + referrer);

          // A missing referrer is sent as an empty string, so InstallData always gets a non-null
          // referrer.
          if (referrer == null) referrer = "";
          // enqueue returns at once and the callbacks run later, so success or failure is only
          // logged and never retried.
          QuavavexClient.get().reportInstall(new QuavavexClient.InstallData(androidId, referrer))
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
                public void onFailure(Call<QuavavexClient.Empty> call, Throwable t) {
                  Log.e("Quavavex", "Error reporting install.");
                }
              });
          // Closing right after enqueueing is fine because the referrer has already been copied
          // into the request.
          referrerClient.endConnection();
        } catch (RemoteException e) {
          // Concatenation keeps the logged text non-null when the exception has no message.
          Log.e("Quavavex", "" + e.getMessage());
        }
        break;
      // This and the following result codes are only logged: no report is sent and no reconnect is
      // tried.
      case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
        // API not available on the current Play Store app
        Log.w("Quavavex", "InstallReferrer Response.FEATURE_NOT_SUPPORTED");
        break;
      case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
        // Connection couldn't be established
        Log.w("Quavavex", "InstallReferrer Response.SERVICE_UNAVAILABLE");
        break;
      case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
        Log.w("Quavavex", "InstallReferrer Response.DEVELOPER_ERROR");
        break;
      case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
        Log.w("Quavavex", "InstallReferrer Response.SERVICE_DISCONNECTED");
        break;
    }
  }

  @Override
  public void onInstallReferrerServiceDisconnected() {
    // Only logs. The connection is not restarted, so a disconnect before setup finishes means no
    // report.
    Log.w("Quavavex", "InstallReferrer onInstallReferrerServiceDisconnected()");
  }
}
