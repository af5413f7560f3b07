/*
 * Extends the generic remote source for CorrectiveFeedbackCorrection with three calls. One lists
 * the corrections for a lesson and user, one takes a correction id and a reported flag, and one
 * fetches a translated reasoning string by correction id.
 */
package com.quavavex.data.correctivefeedbackcorrection

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.correctivefeedbackcorrection.CorrectiveFeedbackCorrection

abstract class CorrectiveFeedbackCorrectionRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, CorrectiveFeedbackCorrection, ApiRequestData>(errorHandler) {

    abstract suspend fun forUserLesson(lessonId: String, userId: String): Result<List<CorrectiveFeedbackCorrection>>

    abstract suspend fun report(id: String, reported: Boolean): Result<CorrectiveFeedbackCorrection>

    abstract suspend fun getTranslatedReasoning(id: String): Result<String>
}
