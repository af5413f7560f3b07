/*
 * Forwards each transcript request to the Retrofit API and returns its Response as is, so callers
 * check isSuccessful themselves.
 */
package com.quavavex.service.lessontranscript

import javax.inject.Inject

class LessonTranscriptApiServiceImpl @Inject constructor(
    private val lessonTranscriptApi: LessonTranscriptApi,
) : LessonTranscriptApiService {

    override suspend fun forLesson(viewAs: String, lessonId: String) =
        lessonTranscriptApi.forLesson(viewAs, lessonId)
}
