/*
 * Forwards every learning-target call directly to the StudentLearningTargetApi client and returns
 * the raw Retrofit Response, so callers must check the status and body themselves. Listing passes
 * its query values through unchanged. create and markComplete first pack their separate arguments
 * into request bodies. viewAs is passed as its own argument in every call.
 */
package com.quavavex.service.studentlearningtargets

import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.ResponseBodyConverter
import com.quavavex.service.core.service.GenericApiService
import javax.inject.Inject
import retrofit2.Response

internal class StudentLearningTargetApiServiceImpl @Inject constructor(
    override val genericApi: GenericApiService,
    override val responseBodyConverter: ResponseBodyConverter,
    private val studentLearningTargetApi: StudentLearningTargetApi,
) : StudentLearningTargetApiService {

    override suspend fun forStudent(
        studentId: String,
        limit: Int?,
        sort: Int?,
        viewAs: String
    ): Response<QuavavexResponse<List<StudentLearningTarget>>> =
        studentLearningTargetApi.forStudent(
            studentId = studentId,
            limit = limit,
            sort = sort,
            viewAs = viewAs,
        )

    /**
     * versionToUpdate travels inside the body with creator, student and targets rather than as its
     * own argument; an empty targets list is passed on unchanged.
     */
    override suspend fun create(
        creatorId: String,
        studentId: String,
        learningTargets: List<StudentLearningTargetRequest.LearningTarget>,
        versionToUpdate: Int,
        viewAs: String
    ): Response<QuavavexResponse<StudentLearningTarget>> =
        studentLearningTargetApi.create(
            viewAs = viewAs,
            body = StudentLearningTargetRequest(
                creatorId = creatorId,
                studentId = studentId,
                learningTargets = learningTargets,
                versionToUpdate = versionToUpdate,
            )
        )

    override suspend fun acceptSuggestions(
        id: String,
        viewAs: String,
    ): Response<QuavavexResponse<StudentLearningTarget>> =
        studentLearningTargetApi.acceptSuggestions(id, viewAs)

    /**
     * index is sent as learningTargetIndex in a MarkCompleteRequest body and is not range-checked
     * here, so index 2 is forwarded even for a record with two targets.
     */
    override suspend fun markComplete(
        id: String,
        index: Int,
        viewAs: String
    ): Response<QuavavexResponse<StudentLearningTarget>> =
        studentLearningTargetApi.markComplete(
            id = id,
            viewAs = viewAs,
            body = MarkCompleteRequest(
                learningTargetIndex = index
            ),
        )
}
