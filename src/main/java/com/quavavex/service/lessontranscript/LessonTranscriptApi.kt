/*
 * Declares the Retrofit call that fetches one lesson's transcript, sending viewAs and lessonId as
 * query parameters.
 */
package com.quavavex.service.lessontranscript

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LessonTranscriptApi {

    /**
     * The transcript comes back unwrapped, not inside QuavavexResponse.
     */
    @GET("/api/lesson_transcripts/for_lesson")
    suspend fun forLesson(
        @Query("viewAs") viewAs: String,
        @Query("lessonId") lessonId: String,
    ): Response<LessonTranscript>
}
