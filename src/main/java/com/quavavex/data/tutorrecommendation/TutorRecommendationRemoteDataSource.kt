/*
 * Adds a call for one student's recommendation to the shared RemoteDataSource base, typed with
 * String, TutorRecommendation and ApiRequestData, whose error handler subclasses pass in.
 */
package com.quavavex.data.tutorrecommendation

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorrecommendation.TutorRecommendation

abstract class TutorRecommendationRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, TutorRecommendation, ApiRequestData>(errorHandler) {
    abstract suspend fun forStudent(studentId: String): Result<TutorRecommendation>
}
