package com.quavavex.service.tutor

import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.core.service.GettableApiService
import retrofit2.Response

/**
 * API Service interface for tutors
 */
interface TutorApiService : GettableApiService<Tutor> {
    /**
     * GettableApiService is generic over Tutor, so the class token is supplied here because the
     * type is erased at run time.
     */
    override val modelClass: Class<Tutor> get() = Tutor::class.java
    /**
     * Matches Tutor.COLLECTION_NAME. Both are default bodies, so implementations need not override
     * them.
     */
    override val endpointName: String get() = "tutors"
    
    /**
     * Get free trial tutors
     */
    suspend fun forFreeTrial(
        viewAs: String?
    ): Response<FreeTrialTutors>
    
    /**
     * Search tutors using Algolia
     */
    suspend fun algoliaSearch(
        params: Map<String, Any>
    ): Response<QuavavexResponse<AlgoliaTutors>>
    
    /**
     * Query tutors matching specific criteria
     */
    suspend fun queryTutors(
        params: TutorQueryParams,
        viewAs: String?
    ): Response<QuavavexResponse<TutorQueryResult>>
    
    /**
     * Get tutor stats
     */
    suspend fun getTutorStat(
        tutorId: String,
    ): Response<QuavavexResponse<TutorStat>>

    /**
     * Fetch tutor user by userlink
     */
    suspend fun fetchByUserLink(
        userlink: String,
        viewAs: String?
    ): Response<QuavavexResponse<List<TutorUser>>>
}
