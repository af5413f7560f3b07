/*
 * Wraps the onboarding remote data source so callers get its answers either as single-value flows
 * or as direct suspend results. Only the current response is cached: a DataSourceMediator pairs a
 * one-shot remote fetch with an in-memory store keyed by user id, and current picks either that
 * mediator or a direct fetch by cache option. RepositoryWithCache members are delegated to a
 * RepositoryWithCacheImpl built on the same scope and remote source. The remaining fetch and write
 * methods each forward one call to the remote source.
 */
package com.quavavex.data.nuxonboardingresponse

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGoalsAndTopics
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGroupLessonTimeSlots
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponseOptionItemJson
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingTutorTimeSlot
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NuxOnboardingResponseRepository
@Inject
constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: NuxOnboardingResponseRemoteDataSource,
    val userSessionManager: UserSessionManager,
) : RepositoryWithCache<String, NuxOnboardingResponse, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {
    private val localDataSource: LocalDataSource<String, NuxOnboardingResponse> = InMemoryCache()

    // The fetch lambda ignores its key because remoteDataSource.current takes no user id, so
    // userId only selects the cache entry and the same remote call serves every key.
    private val currentMediator =
            DataSourceMediator(
                    coroutineScope,
                    createOneShotSource { _: String -> remoteDataSource.current() as Result<NuxOnboardingResponse> },
                    localDataSource,
            )
    
    fun current(userId: String, cacheOption: CacheOption = CacheOption.NONE) : Flow<Result<NuxOnboardingResponse>> {
        // Without caching, fetch straight from the remote source.
        if (cacheOption == CacheOption.NONE) {
            // This path skips the mediator, so the fetched value is never written to
            // localDataSource.
            return flow { emit(remoteDataSource.current()) } as Flow<Result<NuxOnboardingResponse>>
        }
        // Only FORCE_REFRESH passes true; any other option except NONE passes false.
        return currentMediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
    }

    suspend fun createNuxOnboardingResponse(
        userId: String,
    ): Result<NuxOnboardingResponse> =  remoteDataSource.createNuxOnboardingResponse(userId)

    suspend fun updateNuxOnboardingResponse(params: NuxOnboardingResponseParams): Result<NuxOnboardingResponse> =
        remoteDataSource.updateNuxOnboardingResponse(params)


    // The remote call runs inside the flow builder, so it happens on each collection rather than
    // when this method is called, and each collection emits exactly one result.
    suspend fun getTutorAvailabilities(startTime: Long): Flow<Result<NuxOnboardingTutorTimeSlot>> =
        flow { emit(remoteDataSource.getTutorAvailabilities(startTime)) }


    suspend fun getGroupLessonAvailabilities(startTimeMilliseconds: Long): Flow<Result<NuxOnboardingGroupLessonTimeSlots>> =
        flow { emit(remoteDataSource.getGroupLessonAvailabilities(startTimeMilliseconds)) }


    suspend fun getCallNowTutors(): Flow<Result<List<String>>> =
        flow { emit(remoteDataSource.getCallNowTutors()) }

    fun getNuxOnboardingResponseOptions(): Flow<Result<NuxOnboardingGoalsAndTopics>>  =
        flow { emit(remoteDataSource.getNuxOnboardingResponseOptions()) }

    // Unlike the flow-returning getters, this suspends and returns the result directly.
    suspend fun getNuxOnboardingResponseSubGoalOptions(
        userId: String,
    ): Result<List<NuxOnboardingResponseOptionItemJson>> =
        remoteDataSource.getNuxOnboardingResponseSubGoalOptions(userId)

    fun getTrialDurationMinutes(): Flow<Result<Int>>  =
        flow { emit(remoteDataSource.getTrialDurationMinutes()) }

    // Acts only on the mediator's entry for userId and has no effect on the NONE path of current.
    fun refreshCurrent(userId: String) {
        currentMediator.refresh(userId)
    }

}
