package com.calroto.sdk.exceptions;

import android.support.annotation.NonNull;

/**
 * Indicates that session with user A is already active and a request to create a new one for user B was issued.
 */
public class LayerSessionMismatchException extends LayerException {
    private final String activeUserId;
    private final String providedUserId;

    /**
     * Both ids are kept so handlers can tell the active session's user from the requested one. The
     * message notes that the current session is being closed.
     */
    public LayerSessionMismatchException(@NonNull String activeUserId, @NonNull String providedUserId) {
        super(Type.SESSION_USER_MISMATCH, String.format("Session with different IDs already active. Currently active user: %s . " +
                "Provided user: %s. Closing current session.", activeUserId, providedUserId));
        this.activeUserId = activeUserId;
        this.providedUserId = providedUserId;
        setPublicException();
    }

    public String getActiveUserId() {
        return activeUserId;
    }

    public String getProvidedUserId() {
        return providedUserId;
    }
}
