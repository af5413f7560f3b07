/*
 * Holds the offset between server and device time. fetch() asks the server for its time, sending
 * the device time, and a successful reply replaces the shared instance; until one succeeds
 * getInstance returns null.
 */
package com.quavavex.quavavex.model;

import com.quavavex.legacycommon.QuavavexClient;

import java.util.Date;

import retrofit2.Call;

public class Clock {

    // Time delta with the server in milliseconds
    long skew;

    Date now;

    private static Clock instance;

    public static Clock getInstance() {
        return instance;
    }

    public long getSkew() {
        return skew;
    }

    public long getQuavavexNow() {
        // Device time plus the offset, e.g. a skew of 1500 gives a time 1.5 seconds ahead of the
        // local clock.
        return System.currentTimeMillis() + skew;
    }

    public static void fetch() {
        long clientTime = System.currentTimeMillis();
        Call<Clock> future = QuavavexClient.get().getNow(clientTime);
        future.enqueue(QuavavexClient
                .<Clock>callback()
                .success(new QuavavexClient.OnSuccess<Clock>() {
                    @Override
                    public void receive(Clock result) {
                        instance = result;
                    }
                })
                .failure(new QuavavexClient.OnFailure() {
                    @Override
                    public boolean receive(int code, QuavavexClient.Error error) {
                        return false;
                    }
                })
                .build());
    }
}
