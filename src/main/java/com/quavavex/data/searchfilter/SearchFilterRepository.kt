package com.quavavex.data.searchfilter

import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.core.Result
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Each user's tutor search query, kept in memory while the app runs.
 */
@Singleton
class SearchFilterRepository @Inject constructor(
    @Suppress("UNUSED_PARAMETER") coroutineScope: CoroutineScope,
) {
    private val localDataSource = InMemoryCache<String, TutorQuery>()

    /**
     * Emits the user's query, and each one set later; until one is set, [initialQuery] (nothing
     * when it is null).
     */
    fun getSearchFilter(userId: String, initialQuery: TutorQuery?): Flow<Result.Success<TutorQuery>> =
        localDataSource.getByKey(userId, initialQuery)

    suspend fun setSearchFilter(userId: String, query: TutorQuery) {
        localDataSource.put(userId, Result.Success(query))
    }
}
