package com.quavavex.quavavex.model;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.quavavex.legacycommon.QuavavexClient;
import com.quavavex.quavavex.FacebookManagerImpl;
import com.quavavex.quavavex.LocalStorage;
import com.iterable.iterableapi.IterableApi;
import com.singular.sdk.Singular;

import java.util.Date;

/**
 * Represents a logged-in (or not) Session
 */

public class Session {

    /**
     * Storage key shared by get, save and remove.
     */
    private static final String KEY = "session";

    public boolean active;
    public String deviceId;
    public String sessionId;
    public String token;
    public Date expires;
    static Context ctx;

    public static void initialize(Context ctx) {
        // Keeps the application context so the static field does not hold an Activity alive.
        Session.ctx = ctx.getApplicationContext();
    }

    public static Session get() {
       return LocalStorage.load(KEY, Session.class);
    }

    public boolean save() {
        return LocalStorage.save(KEY, this);
    }

    /**
     * A session without an expiry starts an asynchronous reload and counts as active meanwhile.
     * The result does not wait for that reload.
     */
    public boolean isActive() {
        if (this.expires == null) {
            this.reload(null, null);
            return true;
        }
        // The session is inactive once expires is at or before the current time.
        return this.active && (this.expires.getTime() - (new Date()).getTime() > 0);
    }

    public static void remove() {
        LocalStorage.remove(KEY);
    }

    public static void refreshIfNecessary(Activity activity) {
        Session session = get();
        if (session == null) {
            return;
        }
        if (session.expires == null) {
            session.reload(activity, null);
            return;
        }

        // 3 days is 259,200,000 ms, which still fits in an int before widening to long.
        long threeDays = 3*24*60*60*1000;
        // if less than 3 days left
        if (session.expires.getTime() - (new Date()).getTime() < threeDays) {
            QuavavexClient.get().createSession(new QuavavexClient.RefreshTokenData(session.token))
                    .enqueue(QuavavexClient.callback().success(new QuavavexClient.OnSuccess<Session>() {
                @Override
                public void receive(Session data) {
                    // Only the stored copy is replaced. Session instances already held by callers
                    // keep their old values.
                    data.save();
                }
            }).build());
        }

    }

    public String getToken() {
        return token;
    }

    public void login() {
        this.save();
        FirebaseManager.authenticate();
    }

    public void reload(Activity activity, QuavavexClient.OnSuccess<Session> callback) {
        // Failures are shown as a toast on the given activity. isActive passes null here.
        QuavavexClient.QuavavexCallback.Builder builder = QuavavexClient.callback()
                .failure().toast(activity, Toast.LENGTH_LONG)
                .success(new QuavavexClient.OnSuccess<Session>() {
                    @Override
                    public void receive(Session data) {
                        data.save();
                    }
                });
        if (callback != null) {
            builder.success(callback);
        }
        QuavavexClient.get().getSession(Session.this.sessionId).enqueue(builder.build());
    }

    //
    // Static methods
    //


    public static void logout() {
        // The server delete is fire-and-forget. Local state is cleared whatever its outcome.
        // A session without an expiry is deleted without calling isActive, which would start a reload.
        Session session = get();
        if (session != null && (session.expires == null || session.isActive())) {
            QuavavexClient.get().deleteSession(session.sessionId, session.token).enqueue(QuavavexClient.callback().build());
        }

        remove();
        FacebookManagerImpl.INSTANCE.logoutIfNecessary();
        IterableApi.getInstance().disablePush();
        User.remove();
        Chats.remove();
        FirebaseManager.deauthenticate();

        Singular.unsetCustomUserId();
    }

}
