/*
 * Keeps one process-wide Firebase connection and its login state, reached through static methods
 * that act on the instance set by initialize. The constructor registers two listeners. One, on the
 * connected path, updates the connected flag. The other tracks auth changes and logs back in when
 * auth is lost while a user exists. auth reuses a cached custom token until it is six hours old
 * and otherwise fetches a new one from the backend client. initialize must run before isConnected
 * or authenticate, because both use the instance without a null check.
 */
package com.quavavex.featuredump.managers;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.legacycommon.model.User;
import com.firebase.client.AuthData;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FirebaseManager {

    /**
     * Set only by initialize. A second call replaces it, and this code does not remove the earlier
     * instance's listeners.
     */
    private static FirebaseManager instance;

    public static void initialize(String url) {
        instance = new FirebaseManager(url);
    }

    private boolean connected = false;

    private final ValueEventListener connectionListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            // The flag follows the connected path's value as pushed to the listener, and
            // isConnected reads it.
            connected = snapshot.getValue(Boolean.class);
        }

        @Override
        public void onCancelled(FirebaseError error) {
        }
    };

    private boolean authenticated = false;

    private final Firebase.AuthStateListener authListener = new Firebase.AuthStateListener() {
        @Override
        public void onAuthStateChanged(AuthData authData) {
            // Null authData means the session ended and the flag drops to false. A new login
            // starts only if User.get() returns a user; otherwise the flag stays false.
            if (authData == null) {
                Timber.i("Firechat deauthenticated.");
                authenticated = false;
                if (User.get() != null) {
                    Timber.i("Firechat reauthenticating.");
                    auth();
                }
            } else {
                Timber.i("Firechat authenticated.");
                authenticated = true;
            }
        }
    };

    /**
     * The class is an inner class, so its auth can use the outer root and set the outer
     * authenticated flag.
     */
    private class FirebaseAuthToken {

        private final String token;
        private final long expire;

        private FirebaseAuthToken(String token) {
            this.token = token;
            // Expiry is counted from when the object is built, not from any server value. 1000 ×
            // 60 × 60 × 6 = 21,600,000 ms, so a token created at time t is reused until t +
            // 21,600,000.
            this.expire = (new Date()).getTime() + (1000L * 60 * 60 * 6); // six hours
        }

        boolean isExpired() {
            return (new Date()).getTime() > expire;
        }

        void auth() {
            try {
                // Only the success callback sets authenticated. On an error callback or a thrown
                // exception, the flag is left unchanged and the failure is only logged.
                root.authWithCustomToken(token, new Firebase.AuthResultHandler() {
                    @Override
                    public void onAuthenticated(AuthData authData) {
                        authenticated = true;
                    }

                    @Override
                    public void onAuthenticationError(FirebaseError firebaseError) {
                        Timber.i(firebaseError.toException(), "Failed to Authenticate with Firebase.");
                    }
                });
            } catch (Exception e) {
                Timber.i(e, "Failed to Authenticate with Firebase.");
            }
        }
    }

    private final Firebase root;

    public FirebaseManager(String url) {
        root = new Firebase(url);
        root.addAuthStateListener(authListener);
        // The connection state comes from a second reference built on the same base URL. For a
        // base "U", the listener watches "U/.info/connected".
        Firebase connectedRef = new Firebase(getConnectedUrl(url));
        connectedRef.addValueEventListener(connectionListener);
    }

    private static String getConnectedUrl(String url) {
        return url + "/.info/connected";
    }

    private FirebaseAuthToken token;

    private void auth() {
        // A cached, unexpired token is reused without a network call. Otherwise a new one is
        // fetched asynchronously with the current user's ID and session token, so User.get() must
        // return a user on this path.
        if (token != null && !token.isExpired()) {
            token.auth();
        } else {
            final User user = User.get();
            QuavavexClient.get().getFirebaseAuthToken(user.getUserId(), user.getSessionToken()).enqueue(new Callback<QuavavexClient.GetFirebaseAuthTokenResponse>() {

                @Override
                public void onResponse(Call<QuavavexClient.GetFirebaseAuthTokenResponse> call,
                                       Response<QuavavexClient.GetFirebaseAuthTokenResponse> response) {
                    if (response.isSuccessful()) {
                        // The fresh token is cached before the login call, so later calls within
                        // six hours skip the fetch.
                        token = new FirebaseAuthToken(response.body().getAuthToken());
                        token.auth();
                    } else {
                        Timber.i(String.format("Failed to fetch Firebase Auth Token: %s", response.code()));
                    }
                }

                @Override
                public void onFailure(Call<QuavavexClient.GetFirebaseAuthTokenResponse> call, Throwable t) {
                    Timber.i(t, "Failed to fetch Firebase Auth Token.");
                }
            });
        }
    }

    public static boolean isConnected() {
        // Returns true only when both flags are set. When connected but not authenticated, it
        // starts a login as a side effect and still returns false at once, because that login
        // completes later in a callback.
        if (instance.connected) {
            if (instance.authenticated) {
                return true;
            } else {
                Timber.w("Firechat connected but not authenticated.");
                if (User.get() != null) {
                    instance.auth();
                }
                return false;
            }
        } else {
            Timber.w("Firechat is not connected.");
            return false;
        }
    }

    public static void authenticate() {
        instance.auth();
    }

    public static void deauthenticate() {
        // The null check lets this run before initialize, unlike the other static methods. After
        // unauth, the auth listener logs in again if User.get() still returns a user when it sees
        // the session end.
        if (instance != null){ // check if FirebaseManager was ever initialized
            instance.root.unauth();
        }
    }


}
