/*
 * Implements the lesson stats service by passing forUserLesson straight to the Retrofit API.
 */
package com.quavavex.service.userlessonstats

import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject

class UserLessonStatsApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val userLessonStatsApi: UserLessonStatsApi,
) : UserLessonStatsApiService {

    /**
     * Nulls pass through unchanged, so the caller alone decides which filters reach the server.
     */
    override suspend fun forUserLesson(lessonId: String?, userId: String?, viewAs: String) =
        userLessonStatsApi.forUserLesson(lessonId, userId, viewAs)
}
