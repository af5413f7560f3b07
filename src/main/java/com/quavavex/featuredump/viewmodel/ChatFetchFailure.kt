/*
 * Logs a failed chat fetch and returns false; the code and error go unused.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.QuavavexClient
import timber.log.Timber

internal object ChatFetchFailure : QuavavexClient.OnFailure {
    override fun receive(code: Int, error: QuavavexClient.Error): Boolean {
        Timber.i("Failed to fetch Chat.")
        return false
    }
}
