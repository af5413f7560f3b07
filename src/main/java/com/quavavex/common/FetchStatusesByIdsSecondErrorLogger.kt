/*
 * Logs any non-HTTP throwable at info level with the same message as
 * FetchStatusesByIdsErrorLogger; any HttpException is not logged.
 */
package com.quavavex.common

import retrofit2.HttpException
import timber.log.Timber

internal object FetchStatusesByIdsSecondErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e !is HttpException) {
            Timber.i(e, "Unable to fetch tutor statuses.")
        }
    }
}
