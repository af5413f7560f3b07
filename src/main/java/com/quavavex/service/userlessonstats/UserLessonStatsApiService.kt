package com.quavavex.service.userlessonstats

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface UserLessonStatsApiService : GettableApiService<UserLessonStats> {

    override val modelClass: Class<UserLessonStats>
        get() = UserLessonStats::class.java

    override val endpointName: String
        get() = "user_lesson_stats"

    /**
     * The stats of a lesson, of a user, or of a user in a lesson.
     */
    suspend fun forUserLesson(lessonId: String?, userId: String?, viewAs: String): Response<QuavavexResponse<List<UserLessonStats>>>
}
