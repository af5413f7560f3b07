/*
 * Assessment service that extends GettableApiService with a fixed model class and endpoint name,
 * and adds listing a user's assessments and creating a new one.
 */
package com.quavavex.service.aiuserassessment

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

interface AiUserAssessmentService : GettableApiService<AiUserAssessment> {
    override val modelClass: Class<AiUserAssessment>
        get() = AiUserAssessment::class.java

    override val endpointName: String
        get() = AiUserAssessment.COLLECTION_NAME

    suspend fun forUser(viewAs: String, userId: String): Response<QuavavexResponse<List<AiUserAssessment>>>

    suspend fun create(viewAs: String): Response<QuavavexResponse<AiUserAssessment>>
}
