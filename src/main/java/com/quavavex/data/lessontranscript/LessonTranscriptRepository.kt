/*
 * Serves lesson transcripts with optional in-memory caching. The generic by-id operations are
 * delegated to a RepositoryWithCacheImpl built on the remote source. Lookups by lesson id go
 * either straight to the remote source or through a separate DataSourceMediator whose
 * InMemoryCache is keyed by lesson id. Both caches live only as long as this repository instance.
 */
package com.quavavex.data.lessontranscript

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.lessontranscript.LessonTranscript
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LessonTranscriptRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: LessonTranscriptRemoteDataSource,
) : RepositoryWithCache<String, LessonTranscript, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {
    /** A lesson's transcript, cached by lesson id apart from the by-id cache. */
    private val forLessonMediator = DataSourceMediator<String, LessonTranscript>(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { lessonId -> remoteDataSource.forLesson(lessonId) },
        localDataSource = InMemoryCache(),
    )

    /**
     * With CacheOption.NONE the mediator is bypassed, so nothing is read from or written to the
     * lesson-id cache. FORCE_REFRESH passes forceRefresh = true, and any other option reads
     * through the mediator without forcing.
     */
    fun forLesson(
        lessonId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<LessonTranscript>> =
        if (cacheOption == CacheOption.NONE) {
            flow { emit(remoteDataSource.forLesson(lessonId)) }
        } else {
            forLessonMediator.getByKey(lessonId, forceRefresh = cacheOption == CacheOption.FORCE_REFRESH)
        }

    /**
     * Acts only on the lesson-id mediator; transcripts cached by id in the delegated repository
     * are left alone.
     */
    fun refreshForLesson(lessonId: String) {
        forLessonMediator.refresh(lessonId)
    }
}
