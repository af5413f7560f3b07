/*
 * Logs enrollment-fetch failures at info level via Timber, skipping HttpException; a null error is
 * still logged.
 */
package com.quavavex.common

import retrofit2.HttpException

import timber.log.Timber

internal object FetchUserEnrollmentsErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error !is HttpException) { Timber.i(error, "Unable to fetch user's enrollments.") }
    }
}
