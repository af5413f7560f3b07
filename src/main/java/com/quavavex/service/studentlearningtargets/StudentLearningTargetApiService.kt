/*
 * Service-level contract for student learning targets, built on the generic GettableApiService. It
 * fixes that service's model class and endpoint name to this model and its collection. Its methods
 * mirror StudentLearningTargetApi but take plain values in place of request bodies, leaving
 * implementations to assemble those bodies.
 */
package com.quavavex.service.studentlearningtargets

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface StudentLearningTargetApiService :
    GettableApiService<StudentLearningTarget> {
    override val modelClass: Class<StudentLearningTarget>
        get() = StudentLearningTarget::class.java

    override val endpointName: String
        get() = StudentLearningTarget.COLLECTION_NAME

    suspend fun acceptSuggestions(
        id: String,
        viewAs: String,
    ): Response<QuavavexResponse<StudentLearningTarget>>

    /**
     * Unlike the Api's create, this takes the creator, student, targets and version to update as
     * separate values.
     */
    suspend fun create(
        creatorId: String,
        studentId: String,
        learningTargets: List<StudentLearningTargetRequest.LearningTarget>,
        versionToUpdate: Int,
        viewAs: String,
    ): Response<QuavavexResponse<StudentLearningTarget>>

    suspend fun forStudent(
        studentId: String,
        limit: Int?,
        sort: Int?,
        viewAs: String,
    ): Response<QuavavexResponse<List<StudentLearningTarget>>>

    /**
     * Takes a bare index, where the Api's markComplete takes a MarkCompleteRequest body.
     */
    suspend fun markComplete(
        id: String,
        index: Int,
        viewAs: String,
    ): Response<QuavavexResponse<StudentLearningTarget>>
}
