/*
 * Remote source for lesson transcripts, keyed by String. It adds one call that fetches a
 * transcript by its lesson.
 */
package com.quavavex.data.lessontranscript

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessontranscript.LessonTranscript

abstract class LessonTranscriptRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, LessonTranscript, ApiRequestData>(errorHandler) {

    /**
     * The key here is the lesson id, not the transcript's own id used by the inherited calls.
     */
    abstract suspend fun forLesson(lessonId: String): Result<LessonTranscript>
}
