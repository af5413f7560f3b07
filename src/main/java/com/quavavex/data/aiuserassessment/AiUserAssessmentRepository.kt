/*
 * Serves AI user assessments in three ways. Single items and parameter queries go through the
 * delegated RepositoryWithCache. A user's list goes through its own DataSourceMediator over an
 * in-memory cache. Creation is uncached. The placement quiz is a getMany query built from the user
 * id and a placement flag, reduced to its first item. Because the class is a Singleton, its caches
 * last as long as Hilt's singleton component.
 */
package com.quavavex.data.aiuserassessment

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.aiuserassessment.AiUserAssessment
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class AiUserAssessmentRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: AiUserAssessmentRemoteDataSource,
    private val apiRequestBuilder: ApiRequestBuilder,
) : RepositoryWithCache<String, AiUserAssessment, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {
    /** A user's assessments, cached by user id apart from the by-id cache. */
    private val forUserMediator = DataSourceMediator<String, List<AiUserAssessment>>(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { userId -> remoteDataSource.forUser(userId) },
        localDataSource = InMemoryCache(),
    )

    /**
     * With NONE, each collection asks the server once and leaves the mediator untouched. USE_CACHE
     * serves a stored list if this user was loaded before. FORCE_REFRESH loads again first.
     */
    fun forUser(
        userId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<List<AiUserAssessment>>> =
        if (cacheOption == CacheOption.NONE) {
            flow { emit(remoteDataSource.forUser(userId)) }
        } else {
            forUserMediator.getByKey(userId, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
        }

    /** The student's placement quiz, or null in the Success when the student has none. */
    fun getPlacementQuiz(
        studentId: String,
        cacheOption: CacheOption = CacheOption.USE_CACHE,
    ): Flow<Result<AiUserAssessment?>> =
        getMany(placementQuizParams(studentId), cacheOption).map { result ->
            result.mapSuccess { it.firstOrNull() }
        }

    /**
     * Uses placementQuizParams, as getPlacementQuiz does, so both work on the same query.
     */
    fun refreshPlacementQuiz(studentId: String) = refreshMany(placementQuizParams(studentId))

    /**
     * Nothing here writes the created assessment into the forUser or placement-quiz caches.
     */
    suspend fun create(): Result<AiUserAssessment> = remoteDataSource.create()

    private fun placementQuizParams(studentId: String): ApiRequestData =
        apiRequestBuilder.beginRequest()
            .put(PARAM_USER_ID, studentId)
            .put(PARAM_IS_PLACEMENT_QUIZ, true)
            .build()

    private companion object {
        const val PARAM_USER_ID = "userId"
        const val PARAM_IS_PLACEMENT_QUIZ = "isPlacementQuiz"
    }
}
