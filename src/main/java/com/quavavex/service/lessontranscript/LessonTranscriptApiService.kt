/*
 * The transcript fetch that callers inject in place of the Retrofit API.
 */
package com.quavavex.service.lessontranscript

import retrofit2.Response

interface LessonTranscriptApiService {
    suspend fun forLesson(viewAs: String, lessonId: String): Response<LessonTranscript>
}
