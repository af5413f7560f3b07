/*
 * Holds the server clock offset so code can estimate server time from the device clock. fetch()
 * asks the server through QuavavexClient and, on success, stores the returned Clock as the shared
 * instance. Until a fetch succeeds, getInstance() returns null.
 */
package com.quavavex.common.model;

import com.quavavex.legacycommon.QuavavexClient;

import java.util.Date;

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * Server clock. getQuavavexNow() adds skew to local time to approximate server time.
 */
public class Clock {
    private static Clock instance;

    Date now;
    /**
     * skew is in milliseconds and is filled from the server response, not computed locally.
     */
    long skew;

    @Nullable
    public static Clock getInstance() {
        return instance;
    }

    public long getSkew() {
        return skew;
    }


    public long getQuavavexNow() {
        // Example: local time 1,000,000 ms plus skew 250 ms gives 1,000,250 ms.
        return System.currentTimeMillis() + skew;
    }

    public static void fetch() {
        // The device time at request start is sent with the call.
        long localNow = System.currentTimeMillis();
        QuavavexClient.get()
                .getNow(localNow)
                .enqueue(QuavavexClient.<Clock>callback()
                        .success(clock -> instance = clock)
                        .failure((statusCode, throwable) -> {
                            // On failure the previous instance, possibly null, stays in place.
                            Timber.e("Failed to retrieve server clock/skew: %s", throwable != null ? throwable.getMessage() : "");
                            return false;
                        })
                        .build());
    }
}
