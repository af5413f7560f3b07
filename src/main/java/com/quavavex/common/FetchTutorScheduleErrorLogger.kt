/*
 * Logs any non-HTTP throwable at info level as a tutor schedule fetch failure; any HttpException
 * is not logged.
 */
package com.quavavex.common

import retrofit2.HttpException
import timber.log.Timber

internal object FetchTutorScheduleErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e !is HttpException) {
            Timber.i(e, "Unable to fetch tutor schedule.")
        }
    }
}
