/*
 * Sends the stored push registration id to the backend, but only when Google Play Services is
 * available. registerForPushNotifications checks Play Services, then reads the id that the
 * messaging service saved under "registrationId" in LocalStorage. It posts the id through
 * QuavavexClient only when one was found, so no request is made before a token exists.
 */
package com.quavavex.quavavex;

import com.quavavex.legacycommon.QuavavexClient;
import android.content.Context;
import android.util.Log;

import com.quavavex.quavavex.model.PushToken;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceIdService;

import retrofit2.Call;

public class QuavavexFirebaseInstanceIdService extends FirebaseInstanceIdService {

    public QuavavexFirebaseInstanceIdService() {
    }

    public void registerForPushNotifications(Context context) {
        if (checkPlayServices(context)) {
            final String regid = getRegistrationId();

            // If there's no registration, just wait until we have one via
            // onNewToken.
            if (!regid.isEmpty()) {
                sendRegistrationIdToBackend(regid);
            }
        } else {
            Log.i("Quavavex", "No valid Google Play Services APK found.");
        }
    }

    private void sendRegistrationIdToBackend(String registrationId) {
        // The request is enqueued, so this method returns at once; success and failure only write
        // to the log.
        Call<PushToken> request = QuavavexClient.get().registerGCMPushToken(
                new QuavavexClient.RegisterGCMPushTokenData(registrationId));
        request.enqueue(QuavavexClient.<PushToken>callback()
                .success(token -> Log.i("Quavavex", "Registration ID updated."))
                .failure((i, e) -> {
                    Log.e("Quavavex", "Failed to update registration ID.");
                    // The failure handler must return a boolean to the callback builder.
                    return false;
                })
                .build());
    }

    private boolean checkPlayServices(Context context) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(context);
        // Any result other than SUCCESS, including one the user could resolve, counts as
        // unavailable.
        return resultCode == ConnectionResult.SUCCESS;
    }

    private String getRegistrationId() {
        String registrationId = LocalStorage.load("registrationId", String.class);
        // Null and empty both become "", so the caller needs only one isEmpty check.
        if (registrationId == null || registrationId.isEmpty()) {
            Log.i("Quavavex", "Registration not found.");
            return "";
        }
        return registrationId;
    }
}
