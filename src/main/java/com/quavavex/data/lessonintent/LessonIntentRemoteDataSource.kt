/*
 * Declares the remote source for lesson intents, keyed by String. Beyond the inherited calls, it
 * adds two posts that record a user's intent: one for a lesson with a tutor and one for a group
 * lesson.
 */
package com.quavavex.data.lessonintent

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessonintent.models.LessonIntent
import java.time.Instant

abstract class LessonIntentRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, LessonIntent, ApiRequestData>(errorHandler) {

    /**
     * startTime may be null here, unlike the group variant below, which requires a start time.
     */
    abstract suspend fun postIntentOfLesson(userId: String, tutorId: String, startTime: Instant?): Result<LessonIntent>

    abstract suspend fun postIntentOfLessonForGroup(
        userId: String,
        groupLessonId: String,
        startTime: Instant,
    ): Result<LessonIntent>
}
