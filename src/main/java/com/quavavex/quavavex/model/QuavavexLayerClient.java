/*
 * Keeps one process-wide `LayerClient` in a static field and ties its session to the app's
 * logged-in `User`. `initialize` must run first: it builds and configures the client, hands it to
 * the service locator, attaches the connection and authentication listeners and starts connecting.
 * Once connected, the connection listener asks for authentication. The challenge handler then
 * sends the user id and nonce to the app server and answers with the returned token, or records
 * the failure message in `authFailure`. `getClient` is the access point, and each call pushes the
 * client toward being connected and authenticated as the current `User`.
 */
package com.quavavex.quavavex.model;

import android.app.Application;
import android.util.Log;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.LayerServiceLocatorManager;
import com.google.common.base.Throwables;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.exceptions.LayerException;
import com.calroto.sdk.listeners.LayerAuthenticationListener;
import com.calroto.sdk.listeners.LayerConnectionListener;

public class QuavavexLayerClient {
    /**
     * `volatile` so the client assigned in `initialize` is seen by listener callbacks and
     * `getClient` on other threads.
     */
    public volatile static LayerClient layerClient = null;
    /**
     * Holds the server's last failure message; set to null once a token is received.
     */
    public static String authFailure;
    /**
     * Created only in `initialize`; `authenticate()` refreshes its user before each attempt so the
     * challenge handler uses the current login.
     */
    private static MyAuthenticationListener authenticationListener;

    /**
     * Acts only when connected and either unauthenticated or authenticated as someone other than
     * `User.get()`; in the latter case it deauthenticates first. When not connected it only
     * updates the listener's user, and authentication follows from `onConnectionConnected`.
     * Class-level synchronization keeps concurrent callers from interleaving deauthenticate and
     * authenticate.
     */
    public synchronized static void authenticate()  {
            //update new user
            authenticationListener.user = User.get();

            if(layerClient.isConnected() && (!layerClient.isAuthenticated() || !layerClient.getAuthenticatedUser().getUserId().equals(User.get().getUserId())))
            {
                // re-authenticate if user has changed
                if(layerClient.isAuthenticated())
                    layerClient.deauthenticate();
                // Asynchronous: the server challenge arrives in `onAuthenticationChallenge`, which
                // uses the user set above.
                layerClient.authenticate();
            }
        }

    /**
     * Does nothing when the client was never created or is not authenticated.
     */
    public synchronized static void deauthenticate()
    {
        if(layerClient != null && layerClient.isAuthenticated())
        {
            layerClient.deauthenticate();
        }
    }

    /**
     * Never waits: it returns the client in whatever state it is in, so callers may get one still
     * connecting or authenticating. It throws `IllegalStateException` when the client is connected
     * but unauthenticated and no `User` is logged in.
     */
    public static LayerClient getClient()
    {

        if(!layerClient.isConnected())
        {
            // Avoids starting a second connect while one is in progress.
            if(!layerClient.isConnecting())
            {
                layerClient.connect();
            }
            Log.e("Quavavex", "Layer Client is connecting...");
        }
        else if(!layerClient.isAuthenticated())
        {
            Log.w("Quavavex", "Layer Client has not Authenticated yet...");
            if(User.get() == null)
            {
                Log.e("Quavavex", "Layer Client is not Authenticated, no user is logged in.");
                throw new java.lang.IllegalStateException("Layer Not authenticated - No logged in user!");
            }

            // Starts authentication without waiting; this call still returns an unauthenticated
            // client.
            authenticate();
        }
        else
        {
            // The client is authenticated here; its identity is compared with the logged-in
            // user's.
            String loggedInUserId = User.get().getUserId();
            String layerUserId = layerClient.getAuthenticatedUser().getUserId();

            //check to make sure selected auth user is the one requested
            if(!loggedInUserId.equals(layerUserId))
            {
                Log.e("Quavavex", String.format("Authenticated layer user [%s] is different from logged in user [%s]",layerUserId, loggedInUserId));
                authenticate();
            }
        }

        return layerClient;
    }

    /**
     * Must run before any other method here, since they use `layerClient` and
     * `authenticationListener` as set below.
     */
    public static void initialize(Application app)
    {
        LayerClient.Options options = new LayerClient.Options();
        // Options are set before `newInstance` receives them.
        options.useFirebaseCloudMessaging(true);
        options.historicSyncPolicy(LayerClient.Options.HistoricSyncPolicy.FROM_LAST_MESSAGE);
        LayerClient.setLoggingEnabled(app, false);
        LayerClient.applicationCreated(app);
        LayerServiceLocatorManager.INSTANCE.getInstance().setAppContext(app);
         layerClient = LayerClient.newInstance(app, "layer:///apps/production/00000000-0000-0000-0000-000000000000", options);
        // The service locator gets the same instance, so other components share this client.
        LayerServiceLocatorManager.INSTANCE.getInstance().setLayerClient(layerClient);

        MyConnectionListener connectionListener = new MyConnectionListener();
        authenticationListener = new MyAuthenticationListener();
        // Null if nobody is logged in yet; challenges are then ignored until `authenticate()`
        // refreshes it.
        authenticationListener.user = User.get();
        layerClient.registerConnectionListener(connectionListener);
        layerClient.registerAuthenticationListener(authenticationListener);
        // Connecting is asynchronous; `onConnectionConnected` starts authentication.
        layerClient.connect();
    }

    static class MyConnectionListener implements LayerConnectionListener {

        @Override
        public void onConnectionConnected(LayerClient layerClient) {
            Log.i("Quavavex", "Layer Client connected.");
            // Every connect starts authentication, and the resulting challenge goes to
            // `MyAuthenticationListener`.
            QuavavexLayerClient.layerClient.authenticate();
        }

        @Override
        public void onConnectionDisconnected(LayerClient layerClient) {
            Log.i("Quavavex", "Layer Client disconnected.");
        }

        @Override
        public void onConnectionError(LayerClient layerClient, LayerException e) {
            // Only logged; a later `getClient` call reconnects when the client is neither
            // connected nor connecting.
            Log.i("Quavavex", "Layer Client connection error.");
        }
    }

    static class MyAuthenticationListener implements  LayerAuthenticationListener {

        //the currently logged in quavavex user, need this during authentication to validate with Layer identity servers
        User user;

        /**
         * If the session belongs to a different user, it deauthenticates and authenticates again,
         * which issues a new challenge for the stored user.
         */
        @Override public void onAuthenticated(LayerClient layerClient, String userId) {
            Log.i("Quavavex", "Authentication Success for: " + userId);
            if(!userId.equals(user.getUserId()))
            {
                // logout and login again if different user
                QuavavexLayerClient.layerClient.deauthenticate();
                QuavavexLayerClient.layerClient.authenticate();
            }
        }
        @Override public void onDeauthenticated(LayerClient layerClient) {}

        /**
         * With no user the challenge is left unanswered. Otherwise the user id and nonce go to the
         * server, and the success callback either answers with the token or stores the failure.
         */
        @Override
        public void onAuthenticationChallenge(LayerClient layerClient, String nonce) {
            if(user != null)
                QuavavexClient.get().getLayerAuth(new QuavavexClient.LayerAuthRequest(user.getUserId(), nonce))
                        .enqueue(QuavavexClient
                                .callback()
                                .success(new QuavavexClient.OnSuccess<LayerAuth>() {
                                    @Override
                                    public void receive(LayerAuth response) {
                                        Log.i("Quavavex", "Authenticating Layer Client via Quavavex Server...");
                                        // A null token means the server refused; the message goes
                                        // to `authFailure` and the challenge stays unanswered.
                                        if(response.getToken() != null)
                                        {
                                            QuavavexLayerClient.layerClient.answerAuthenticationChallenge(response.getToken());
                                            QuavavexLayerClient.authFailure = null;
                                        }
                                        else
                                        {
                                            QuavavexLayerClient.authFailure =response.getFailMessage();
                                        }

                                    }
                                }).build());
        }

        @Override
        public void onAuthenticationError(LayerClient layerClient, LayerException e)
        {
            // Logs the full stack trace only; nothing retries here.
            Log.e("Quavavex", "There was an error authenticating: " + Throwables.getStackTraceAsString(e));
        }
    }
}
