/*
 * Keeps the app signed in to the realtime database and reports whether chat can be used. The
 * constructor registers listeners for connection state and auth state; auth() fetches a custom
 * token from the app server with the user's id and session token, keeps it for six hours and signs
 * in with it. When the database signs the app out while a user is logged in, the auth listener
 * runs auth() again. initialize must run before isConnected and authenticate, which go through the
 * single instance.
 */
package com.quavavex.quavavex.model;

import android.content.Context;
import android.util.Log;

import com.quavavex.legacycommon.QuavavexClient;
import com.firebase.client.AuthData;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirebaseManager {

    private static final String CONNECTED_URL = "https://realtime-db.example/.info/connected";

    private static FirebaseManager instance;

    /**
     * Last token fetched from the server; null until the first successful fetch.
     */
    private FirebaseAuthToken token;

    private boolean connected = false;
    private ValueEventListener connectionListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            // The connected path reports true or false as the link to the server comes and goes.
            connected = snapshot.getValue(Boolean.class);
        }

        @Override
        public void onCancelled(FirebaseError error) {
        }
    };

    private boolean authenticated = false;
    private Firebase.AuthStateListener authListener = new Firebase.AuthStateListener() {
        @Override
        public void onAuthStateChanged(AuthData authData) {
            // Null means signed out; with a user still logged in a new sign-in starts, otherwise
            // only the flag is cleared.
            if (authData == null) {
                Log.i("TutorApp", "Firechat deauthenticated.");

                authenticated = false;

                if (User.get() != null) {
                    Log.i("TutorApp", "Firechat reauthenticating.");
                    auth();
                }
            } else {
                Log.i("TutorApp", "Firechat authenticated.");
                authenticated = true;
            }
        }
    };

    private Context ctx;
    private Firebase root;

    public static void initialize(Context ctx) {
        FirebaseManager.instance = new FirebaseManager(ctx.getApplicationContext());
    }

    public FirebaseManager(Context ctx) {
        this.ctx = ctx;
        this.root = new Firebase("https://realtime-db.example");

        root.addAuthStateListener(authListener);

        Firebase connectedRef = new Firebase(CONNECTED_URL);
        connectedRef.addValueEventListener(connectionListener);
    }

    private class FirebaseAuthToken {
        private final String token;
        private final long expire;

        private FirebaseAuthToken(String token) {
            this.token = token;
            // 60 * 360 * 1000 = 21,600,000 ms, which is 360 minutes.
            this.expire = new Date().getTime() + (60 * 360 * 1000); // 6 hours
        }

        boolean isExpired() {
            long now = new Date().getTime();
            return now > expire;
        }

        /**
         * The result arrives asynchronously; only success changes state, and errors, thrown or
         * reported, are only logged.
         */
        void auth() {
            try {
                root.authWithCustomToken(token, new Firebase.AuthResultHandler() {
                    @Override
                    public void onAuthenticated(AuthData authData) {
                        authenticated = true;
                    }

                    @Override
                    public void onAuthenticationError(FirebaseError firebaseError) {
                        Log.e("TutorApp", "Failed to Authenticate with Firebase.", firebaseError.toException());
                    }
                });

            } catch (Exception e) {
                Log.e("TutorApp", "Failed to Authenticate with Firebase.", e);
            }
        }
    }

    private void auth() {
        // Fetches a new token only when none is held or it has expired; otherwise the held token
        // is reused for a direct sign-in. A logged-in user is required, since User.get() is
        // dereferenced.
        if (token == null || token.isExpired()) {
            final User user = User.get();
            Call<QuavavexClient.GetFirebaseAuthTokenResponse> future = QuavavexClient.get().getFirebaseAuthToken(
                user.getUserId(),
                user.getSessionToken());
            future.enqueue(new Callback<QuavavexClient.GetFirebaseAuthTokenResponse>() {
                @Override
                public void onResponse(Call<QuavavexClient.GetFirebaseAuthTokenResponse> future,
                    Response<QuavavexClient.GetFirebaseAuthTokenResponse> response) {
                    if (response.isSuccessful()) {
                        // The new token replaces the old one before signing in, so later calls
                        // reuse it until it expires.
                        token = new FirebaseAuthToken(response.body().getAuthToken());
                        token.auth();
                    } else {
                        Log.e("TutorApp", String.format("Failed to fetch Firebase Auth Token: %s", response.code()));
                    }
                }

                @Override
                public void onFailure(Call<QuavavexClient.GetFirebaseAuthTokenResponse> future, Throwable t) {
                    Log.e("TutorApp", "Failed to fetch Firebase Auth Token.", t);
                }
            });
        } else {
            token.auth();
        }
    }

    /**
     * True only when both connected and authenticated. When connected but signed out with a user
     * logged in, it starts a sign-in and still returns false, so only a later call can see true.
     */
    public static boolean isConnected() {
        if (instance.connected) {
            if (instance.authenticated) {
                return true;
            } else {
                Log.w("TutorApp", "Firechat connected but not authenticated.");

                if (User.get() != null) {
                    authenticate();
                }
            }
        } else {
            Log.w("TutorApp", "Firechat is not connected.");
        }

        return false;
    }

    public static void authenticate() {
        instance.auth();
    }

    public static void deauthenticate() {
        // Unlike the other static methods, tolerates initialize never having run.
        if (instance != null) {
            instance.root.unauth();
        }
    }
}
