/*
 * Declares the server calls for AI user assessments on top of the shared String-keyed remote data
 * source: the list for one user, and creating a new assessment, which takes no arguments.
 */
package com.quavavex.data.aiuserassessment

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.aiuserassessment.AiUserAssessment
import com.quavavex.service.core.ApiRequestData

abstract class AiUserAssessmentRemoteDataSource(errorHandler: ErrorResponseHandler) :
    RemoteDataSource<String, AiUserAssessment, ApiRequestData>(errorHandler) {

    abstract suspend fun forUser(userId: String): Result<List<AiUserAssessment>>

    abstract suspend fun create(): Result<AiUserAssessment>
}
