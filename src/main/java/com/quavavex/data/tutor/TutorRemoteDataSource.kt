/*
 * Defines the tutor remote source contract: the inherited id-keyed Tutor reads plus queries,
 * stats, a user-link-to-id lookup, free-trial tutors and a search driven by a free-form parameter
 * map. Subclasses hand their ErrorResponseHandler to the base class.
 */
package com.quavavex.data.tutor

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.RemoteDataSource
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutor.AlgoliaTutors
import com.quavavex.service.tutor.FreeTrialTutors
import com.quavavex.service.tutor.Tutor
import com.quavavex.service.tutor.TutorQueryParams
import com.quavavex.service.tutor.TutorQueryResult
import com.quavavex.service.tutor.TutorStat

abstract class TutorRemoteDataSource(
    errorHandler: ErrorResponseHandler,
) : RemoteDataSource<String, Tutor, ApiRequestData>(errorHandler) {
    abstract suspend fun queryTutors(params: TutorQueryParams): Result<TutorQueryResult>

    abstract suspend fun getTutorStat(tutorId: String): Result<TutorStat>

    abstract suspend fun fetchIdByUserLink(userlink: String): Result<String>

    abstract suspend fun forFreeTrial(): Result<FreeTrialTutors>

    abstract suspend fun algoliaSearch(params: Map<String, Any>): Result<AlgoliaTutors>
}
