/*
 * Logs throwables from fetching a curriculum by id at info level through Timber, but skips
 * HttpException entirely.
 */
package com.quavavex.common

import retrofit2.HttpException
import timber.log.Timber

/** Logs non-http errors. */
internal object CurriculumFetchByIdErrorLogger : (Throwable) -> Unit {
    override operator fun invoke(e: Throwable) {
        if (e !is HttpException) {
            Timber.i(e, "Unable to fetch curriculums.")
        }
    }
}
