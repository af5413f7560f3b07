/*
 * Models the signed-in session and persists it as one object under a fixed LocalStorage key. get()
 * and save() read and write that entry, and isActive() checks the stored expiry.
 * refreshIfNecessary() and reload() fetch a replacement from QuavavexClient, and the success
 * callback saves it. logout() asks the server to delete the session when it is active or has no
 * expiry, then clears the local session, user and chat data.
 */
package com.quavavex.legacycommon.model;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.quavavex.environment.Platform;
import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.legacycommon.LocalStorage;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class Session {

    /**
     * Only one session is stored, so any save overwrites the previous one under this key.
     */
    private static final String KEY = "session";

    @Nullable
    static Context ctx;

    // Sessions expiring within this window get refreshed
    private static final long REFRESH_THRESHOLD_MS = TimeUnit.DAYS.toMillis(60);


    public String token;

    public String userId;

    public String sessionId;

    public String deviceId;

    public java.util.Date expires;

    public boolean active;

    /**
     * Stores the application context rather than the passed one, so an Activity handed in is not
     * held here.
     */
    public static void initialize(Context ctx) {
        Session.ctx = ctx.getApplicationContext();
    }

    @Nullable
    public static Session get() {
        return LocalStorage.load(KEY, Session.class);
    }

    public boolean save() {
        return LocalStorage.save(KEY, this);
    }

    /**
     * With no expiry, it requests a reload and returns true regardless of the reload's outcome.
     * Otherwise both the active flag and a future expiry are needed: an expiry 1 ms in the past
     * gives a difference of -1 and returns false.
     */
    public boolean isActive() {
        if (expires == null) {
            // If `expires` is null, reload the session but keep the active state
            reload(null, null);
            return true;
        }
        boolean isActive = this.active && (this.expires.getTime() - new Date().getTime()) > 0;
        return isActive;
    }

    public static void remove() {
        LocalStorage.remove(KEY);
    }

    /**
     * Example: an expiry 30 days away is under the 60-day window and triggers a token refresh,
     * while one 90 days away does nothing. An already expired session gives a negative difference,
     * so it is also refreshed.
     */
    public static void refreshIfNecessary(
        WeakReference<Activity> activity,
        Platform platform
    ) {
        Session session = Session.get();
        if (session != null) {
            if(session.expires == null) {
                session.reload(activity, null);
            } else if((session.expires.getTime() - new Date().getTime()) < REFRESH_THRESHOLD_MS) {
                QuavavexClient.get().createSession(new QuavavexClient.RefreshTokenData(session.token, platform))
                        .enqueue(QuavavexClient
                                .<Session>callback()
                                .success(Session::save)
                                .build());
            }
        }
    }

    public String getToken() {
        return token;
    }

    public void login() {
        save();
    }

    /**
     * Session::save is given to the builder as the success handler before onSuccess is added, and
     * the builder's failure step is chained to logout(activity). The request uses this object's
     * sessionId.
     */
    public void reload(WeakReference<Activity> activity, @Nullable QuavavexClient.OnSuccess<Session> onSuccess) {
        QuavavexClient.QuavavexCallback.Builder<Session> callbackBuilder = QuavavexClient
                .<Session>callback()
                .failure()
                .logout(activity)
                .success(Session::save);
        if(onSuccess != null) {
            callbackBuilder.success(onSuccess);
        }
        QuavavexClient.get().getSession(sessionId).enqueue(callbackBuilder.build());
    }

    public static void logout() {
        Session session = Session.get();
        // The server-side delete only runs for an active session or one without an expiry date.
        // Local data is removed either way, and no reload is started here.
        if (session != null && (session.expires == null || session.isActive())) {
            QuavavexClient.get().deleteSession(session.sessionId, session.token).enqueue(QuavavexClient.<Session>callback().build());
        }
        // Local removal does not depend on the delete request's outcome, and the request was
        // already built with the sessionId and token read above.
        Session.remove();
        User.remove();
        Chats.remove();
    }
}
