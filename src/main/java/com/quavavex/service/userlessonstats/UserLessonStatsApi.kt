/*
 * Retrofit interface for reading lesson stats, filtered by lesson, by user or by both.
 */
package com.quavavex.service.userlessonstats

import com.quavavex.service.core.QuavavexResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface UserLessonStatsApi {

    @GET("/api/user_lesson_stats/for_user_lesson")
    suspend fun forUserLesson(
        @Query("lessonId") lessonId: String?,
        @Query("userId") userId: String?,
        @Query("viewAs") viewAs: String,
    ): Response<QuavavexResponse<List<UserLessonStats>>>
}
