/*
 * Declares the remote source for per-user lesson statistics, keyed by String ids, and adds one
 * list query on top of the base contract.
 */
package com.quavavex.data.userlessonstats

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userlessonstats.UserLessonStats

abstract class UserLessonStatsRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, UserLessonStats, ApiRequestData>(errorHandler) {
    /**
     * Both filters are nullable, and a list comes back, so one call can yield several stats
     * records.
     */
    abstract suspend fun forUserLesson(lessonId: String?, userId: String?): Result<List<UserLessonStats>>
}
