/*
 * Logs lesson-plan update failures at info level via Timber, skipping HttpException; a null error
 * is still logged.
 */
package com.quavavex.common

import retrofit2.HttpException

import timber.log.Timber

internal object UpdateLessonPlanErrorLogger : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error !is HttpException) { Timber.i(error, "Unable to update lesson plan.") }
    }
}
