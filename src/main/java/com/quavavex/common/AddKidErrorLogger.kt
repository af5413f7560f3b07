/*
 * Logs any non-HTTP throwable at info level through Timber, while any HttpException passes without
 * logging.
 */
package com.quavavex.common

import retrofit2.HttpException
import timber.log.Timber

internal object AddKidErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e !is HttpException) {
            Timber.i(e, "Unable to add kid.")
        }
    }
}
