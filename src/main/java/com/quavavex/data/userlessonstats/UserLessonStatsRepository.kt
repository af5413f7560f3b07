/*
 * Serves lesson stats per user and lesson, either straight from the remote source or through a
 * mediator backed by an in-memory cache. ForStudentQuery is the mediator's cache key. Generic
 * cache operations are delegated to RepositoryWithCacheImpl over the same remote source.
 */
package com.quavavex.data.userlessonstats

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.userlessonstats.UserLessonStats
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserLessonStatsRepository @Inject constructor(
    private val remoteDataSource: UserLessonStatsRemoteDataSource,
    coroutineScope: CoroutineScope,
) : RepositoryWithCache<String, UserLessonStats, ApiRequestData> by RepositoryWithCacheImpl(coroutineScope, remoteDataSource) {

    /**
     * Arguments arrive as userId, lessonId and are passed on to the remote source in reverse
     * order.
     */
    fun forUserLesson(
        userId: String,
        lessonId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<List<UserLessonStats>>> {
        // NONE skips the mediator, so each collection makes a fresh remote call and caches
        // nothing. Any other option goes through the mediator, and only FORCE_REFRESH forces a
        // refetch.
        return if (cacheOption == CacheOption.NONE) {
            flow { emit(remoteDataSource.forUserLesson(lessonId, userId)) }
        } else {
            userLessonStatsMediator.getByKey(
                ForStudentQuery(lessonId, userId),
                forceRefresh = cacheOption == CacheOption.FORCE_REFRESH,
            )
        }
    }

    /**
     * lessonId may be null here. Because ForStudentQuery(null, u) is a different key from
     * ForStudentQuery(l, u), refreshing with null does not touch entries cached for a specific
     * lesson.
     */
    fun refreshForStudent(userId: String, lessonId: String?) {
        userLessonStatsMediator.refresh(ForStudentQuery(lessonId, userId))
    }

    /**
     * Data-class equality makes two queries with the same lessonId and userId share one cache
     * entry.
     */
    data class ForStudentQuery(
        val lessonId: String?,
        val userId: String,
    )

    /**
     * Property initializers run during construction, so the mediator exists before any method can
     * use it. Each repository instance gets its own InMemoryCache.
     */
    private val userLessonStatsMediator = DataSourceMediator(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { query: ForStudentQuery ->
            remoteDataSource.forUserLesson(
                query.lessonId,
                query.userId,
            )
        },
        localDataSource = InMemoryCache(),
    )
}
