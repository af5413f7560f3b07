/*
 * Server reply to an authentication challenge: a token to answer it, or a failure message.
 */
package com.quavavex.quavavex.model;

public class LayerAuth {
    String userId;
    String nonce;

    String token;
    String failMessage;

    public String getToken()
    {
        return token;
    }

    public String getFailMessage()
    {
        return failMessage;
    }
}
