/*
 * Holds a push token string and its type, with getters and no setters.
 */
package com.quavavex.legacycommon.model;

public class PushToken {
    private String token;
    private String type;

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }
}
