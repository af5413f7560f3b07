/*
 * Serves tutor recommendations, adding a per-student lookup with its own in-memory cache alongside
 * the standard id and query lookups. A per-student request either goes straight to the remote
 * source or passes through a mediator that combines a one-shot remote fetch with the local cache.
 * All other calls are passed to a RepositoryWithCacheImpl built on the same remote source.
 */
package com.quavavex.data.tutorrecommendation

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorrecommendation.TutorRecommendation
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TutorRecommendationRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: TutorRecommendationRemoteDataSource,
) :
    RepositoryWithCache<String, TutorRecommendation, ApiRequestData> {
    private val delegate =
        RepositoryWithCacheImpl<String, TutorRecommendation, ApiRequestData>(
            coroutineScope,
            remoteDataSource,
        )

    /**
     * Keyed by student id and held only by this repository instance, kept separate from the
     * delegate's cache.
     */
    private val forStudentLocalDataSource: LocalDataSource<String, TutorRecommendation> =
        InMemoryCache()
    private val forStudentMediator =
        DataSourceMediator(
            coroutineScope,
            createOneShotSource { remoteDataSource.forStudent(it) },
            forStudentLocalDataSource,
        )

    fun forStudent(
        studentId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<TutorRecommendation>> =
        when (cacheOption) {
            CacheOption.NONE -> flow { emit(remoteDataSource.forStudent(studentId)) }
            else ->
                forStudentMediator.getByKey(studentId, (cacheOption == CacheOption.FORCE_REFRESH))
        }

    /**
     * Refreshes only the per-student cache entry and leaves the delegate's caches untouched.
     */
    fun refreshForStudent(studentId: String) = forStudentMediator.refresh(studentId)

    /**
     * This and the overrides below forward their arguments unchanged to the delegate.
     */
    override fun getById(id: String): Flow<Result<TutorRecommendation>> = delegate.getById(id)

    override fun getById(
        id: String,
        cacheOption: CacheOption,
    ): Flow<Result<TutorRecommendation>> = delegate.getById(id, cacheOption)

    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, TutorRecommendation>>> =
        delegate.getByIds(ids)

    override fun getByIds(
        ids: Set<String>,
        cacheOption: CacheOption,
    ): Flow<Result<Map<String, TutorRecommendation>>> = delegate.getByIds(ids, cacheOption)

    override fun getMany(params: ApiRequestData): Flow<Result<List<TutorRecommendation>>> =
        delegate.getMany(params)

    override fun getMany(
        params: ApiRequestData,
        cacheOption: CacheOption,
    ): Flow<Result<List<TutorRecommendation>>> = delegate.getMany(params, cacheOption)

    override fun refresh(id: String) = delegate.refresh(id)

    override fun refreshAll(ids: Set<String>) = delegate.refreshAll(ids)

    override fun refreshMany(params: ApiRequestData) = delegate.refreshMany(params)
}
