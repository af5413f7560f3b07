/*
 * Provides study buddy preferences by combining delegated generic repository operations with a
 * separate user-scoped get-or-create path. getOrCreate either calls the remote source directly or
 * reads through a DataSourceMediator backed by its own in-memory cache keyed by user id. Each
 * mutation calls the remote source, hands the returned Result to persistIfPossible for that same
 * cache, and returns it unchanged. Cached getOrCreate reads can then see the changes.
 */
package com.quavavex.data.studybuddypreferences

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.cache.utils.persistIfPossible
import com.quavavex.data.core.LocalDataSource
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.studybuddypreferences.StudyBuddyPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Keyed operations from RepositoryWithCache go to the delegate. The mutations below write only to
 * getOrCreateLocalDataSource, not to any store the delegate keeps.
 */
class StudyBuddyPreferencesRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: StudyBuddyPreferencesRemoteDataSource,
) : RepositoryWithCache<
    String,
    StudyBuddyPreferences,
    ApiRequestData,
    > by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {

    // Cache for getOrCreate results, keyed by user id
    private val getOrCreateLocalDataSource: LocalDataSource<String, StudyBuddyPreferences> = InMemoryCache()

    /**
     * Pairs a one-shot remote getOrCreate call with the local cache. Reads, refreshes and mutation
     * writes all use the user id as the key.
     */
    private val getOrCreateMediator = DataSourceMediator(
        coroutineScope,
        createOneShotSource { userId: String -> remoteDataSource.getOrCreate(userId) },
        getOrCreateLocalDataSource,
    )

    // ================================================================================
    // Custom Operations
    // ================================================================================

    /**
     * Gets or creates study buddy preferences for a user.
     * With [CacheOption.NONE] the remote source is queried directly; otherwise the cache is used.
     */
    suspend fun getOrCreate(userId: String, cacheOption: CacheOption = CacheOption.NONE): Flow<Result<StudyBuddyPreferences>> {
        // NONE skips the mediator entirely, so the fetched result is neither read from nor stored
        // in the cache.
        if (cacheOption == CacheOption.NONE) {
            return flow {
                emit(remoteDataSource.getOrCreate(userId))
            }
        }
        // Only FORCE_REFRESH passes true and makes the mediator refetch. Any other option passes
        // false.
        return getOrCreateMediator.getByKey(userId, cacheOption == CacheOption.FORCE_REFRESH)
    }

    /**
     * Force refresh getOrCreate query
     */
    fun refreshGetOrCreate(userId: String) {
        // The key is the user id, not the preferences id that the mutation methods take.
        getOrCreateMediator.refresh(userId)
    }

    /**
     * Hides a user and caches the updated preferences.
     */
    suspend fun hideUser(preferencesId: String, hiddenUserId: String): Result<StudyBuddyPreferences> {
        val result = remoteDataSource.hideUser(preferencesId, hiddenUserId)
        // The cache key comes from the returned preferences' userId, because this method only
        // receives a preferencesId.
        persistIfPossible(result, getOrCreateLocalDataSource) { preferences -> preferences.userId }
        return result
    }

    /**
     * Unhides a user and caches the updated preferences.
     */
    suspend fun unhideUser(preferencesId: String, hiddenUserId: String): Result<StudyBuddyPreferences> {
        val result = remoteDataSource.unhideUser(preferencesId, hiddenUserId)
        persistIfPossible(result, getOrCreateLocalDataSource) { preferences -> preferences.userId }
        return result
    }

    /**
     * Updates isCurrentlyOptedIn and caches the updated preferences.
     */
    suspend fun updateIsOptedIn(preferencesId: String, isOptedIn: Boolean): Result<StudyBuddyPreferences> {
        val result = remoteDataSource.updateIsOptedIn(preferencesId, isOptedIn)
        persistIfPossible(result, getOrCreateLocalDataSource) { preferences -> preferences.userId }
        return result
    }

    /**
     * Updates showPendingRequests and caches the updated preferences.
     */
    suspend fun updateShowPendingRequests(preferencesId: String, showPendingRequests: Boolean): Result<StudyBuddyPreferences> {
        // Follows the same call, persist and return sequence as the other mutations.
        val result = remoteDataSource.updateShowPendingRequests(preferencesId, showPendingRequests)
        persistIfPossible(result, getOrCreateLocalDataSource) { preferences -> preferences.userId }
        return result
    }
}
