/*
 * Adds two calls to the shared RemoteDataSource base, typed with String, TutorStudentFeedback and
 * ApiRequestData: the feedback for one student, limited to a set of lesson ids, and sending back a
 * changed feedback item.
 */
package com.quavavex.data.tutorstudentfeedback

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorstudentfeedback.TutorStudentFeedback

abstract class TutorStudentFeedbackRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, TutorStudentFeedback, ApiRequestData>(errorHandler) {
    abstract suspend fun forStudent(studentId: String, lessonIds: Set<String>): Result<List<TutorStudentFeedback>>
    /**
     * Takes the whole feedback item rather than an id and a reaction.
     */
    abstract suspend fun updateStudentReaction(feedback: TutorStudentFeedback): Result<TutorStudentFeedback>
}
