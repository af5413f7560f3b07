/*
 * Adds a call for the feedback on a set of lessons to the shared RemoteDataSource base, typed with
 * String, AiTutorStudentFeedback and a nullable ApiRequestData. Because the ids come as a Set,
 * each lesson id appears only once.
 */
package com.quavavex.data.tutorstudentfeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback

abstract class AiTutorStudentFeedbackRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, AiTutorStudentFeedback, ApiRequestData?>(errorHandler) {
    abstract suspend fun forLessons(lessonIds: Set<String>): Result<List<AiTutorStudentFeedback>>
}
