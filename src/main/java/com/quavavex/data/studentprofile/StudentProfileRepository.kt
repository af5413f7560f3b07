/*
 * Serves student profiles from a remote source through two separate caches. Lookups by id, by id
 * set or by query go to a generic cached repository. Per-user profile lists go through a mediator
 * that pairs the remote per-user call with an in-memory cache keyed by user id. A successful
 * proficiency update refreshes the owning user's list through that mediator.
 */
package com.quavavex.data.studentprofile

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studentprofile.StudentProfile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StudentProfileRepository
@Inject
constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: StudentProfileRemoteDataSource,
) : RepositoryWithCache<String, StudentProfile, ApiRequestData> {

    private val repositoryWithCache = RepositoryWithCacheImpl(
        coroutineScope,
        remoteDataSource
    )


    // This is public, unlike the other fields, so code outside the class can reach the same
    // per-user lists that the mediator serves.
    val forUserLocalDataSource: LocalDataSource<String, List<StudentProfile>> = InMemoryCache()

    // The mediator stores each fetched list in forUserLocalDataSource under the user id passed to
    // getByKey.
    private val forUserMediator = DataSourceMediator(
        coroutineScope,
        remoteDataSource = createOneShotSource { userId: String ->
            remoteDataSource.forUser(userId)
        },
        localDataSource = forUserLocalDataSource
    )

    suspend fun forUser(
        userId: String,
        cacheOption: CacheOption = CacheOption.NONE
    ): Flow<Result<List<StudentProfile>>> {
        // Without caching, fetch straight from the remote source.
        if (cacheOption == CacheOption.NONE) {
            // The flow is cold, so the remote call runs each time it is collected and emits one
            // result without touching forUserLocalDataSource.
            return flow {
                emit(remoteDataSource.forUser(userId))
            }
        }
        // Only FORCE_REFRESH sets forceRefresh to true; any other option except NONE lets the
        // mediator answer from its cache.
        return forUserMediator.getByKey(
            key = userId,
            forceRefresh = cacheOption == CacheOption.FORCE_REFRESH
        )
    }

    fun refreshForUser(userId: String) {
        forUserMediator.refresh(userId)
    }

    suspend fun updateProficiencyLevel(
        studentProfileId: String,
        proficiencyLevel: String
    ): Result<StudentProfile> {
        // A failure result is returned unchanged and triggers no refresh.
        val result = remoteDataSource.updateProficiencyLevel(studentProfileId, proficiencyLevel)
        // Reload the per-user cache so it holds the updated profile.
        if (result is Result.Success) {
            val userId = result.data.userId
            // The user's cached list is fetched again, so the other profiles stay in it.
            refreshForUser(userId)
        }
        return result
    }


    // The remaining members delegate unchanged to repositoryWithCache, whose cache is separate
    // from forUserLocalDataSource. So refresh(id) leaves a user's list untouched, and
    // refreshForUser leaves getById results untouched.
    override fun getById(id: String): Flow<Result<StudentProfile>> = repositoryWithCache.getById(
        id
    )

    override fun getById(id: String, cacheOption: CacheOption): Flow<Result<StudentProfile>> =
        repositoryWithCache.getById(
            id,
            cacheOption
        )


    override fun getByIds(ids: Set<String>): Flow<Result<Map<String, StudentProfile>>> =
        repositoryWithCache.getByIds(ids)

    override fun getByIds(
        ids: Set<String>,
        cacheOption: CacheOption
    ): Flow<Result<Map<String, StudentProfile>>> =
        repositoryWithCache.getByIds(ids, cacheOption)

    override fun getMany(params: ApiRequestData): Flow<Result<List<StudentProfile>>> =
        repositoryWithCache.getMany(params)

    override fun getMany(
        params: ApiRequestData,
        cacheOption: CacheOption
    ): Flow<Result<List<StudentProfile>>> =
        repositoryWithCache.getMany(params, cacheOption)

    override fun refresh(id: String) {
        repositoryWithCache.refresh(id)
    }

    override fun refreshAll(ids: Set<String>) {
        repositoryWithCache.refreshAll(ids)
    }

    override fun refreshMany(params: ApiRequestData) {
        repositoryWithCache.refreshMany(params)
    }
}
