/*
 * Logs re-enroll failures at info level via Timber; HttpException errors are ignored, while null
 * ones are logged.
 */
package com.quavavex.common

import retrofit2.HttpException

import timber.log.Timber

internal object ReEnrollErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error !is HttpException) { Timber.i(error, "Unable to reenroll") }
    }
}
