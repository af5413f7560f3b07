/*
 * By-id lookups come from the delegated RepositoryWithCacheImpl, while lesson-and-user lists go
 * through their own DataSourceMediator backed by an InMemoryCache. report and
 * getTranslatedReasoning call the remote source directly, and nothing here updates a cached list
 * after a report.
 */
package com.quavavex.data.correctivefeedbackcorrection

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.correctivefeedbackcorrection.CorrectiveFeedbackCorrection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Class delegation hands the inherited RepositoryWithCache members to RepositoryWithCacheImpl,
 * which is built with the same remoteDataSource used below.
 */
class CorrectiveFeedbackCorrectionRepository @Inject constructor(
    coroutineScope: CoroutineScope,
    private val remoteDataSource: CorrectiveFeedbackCorrectionRemoteDataSource,
) : RepositoryWithCache<String, CorrectiveFeedbackCorrection, ApiRequestData> by RepositoryWithCacheImpl(
    coroutineScope,
    remoteDataSource,
) {
    /** A lesson's corrections for one user, cached by the pair. */
    private val forUserLessonMediator = DataSourceMediator<ForUserLessonQuery, List<CorrectiveFeedbackCorrection>>(
        coroutineScope = coroutineScope,
        remoteDataSource = createOneShotSource { query ->
            remoteDataSource.forUserLesson(query.lessonId, query.userId)
        },
        localDataSource = InMemoryCache(),
    )

    /**
     * With NONE the flow calls the server once per collection and neither reads nor writes the
     * mediator's cache. Any other option reads through the mediator, and FORCE_REFRESH also passes
     * forceRefresh = true.
     */
    fun forUserLesson(
        lessonId: String,
        userId: String,
        cacheOption: CacheOption = CacheOption.NONE,
    ): Flow<Result<List<CorrectiveFeedbackCorrection>>> =
        if (cacheOption == CacheOption.NONE) {
            flow { emit(remoteDataSource.forUserLesson(lessonId, userId)) }
        } else {
            forUserLessonMediator.getByKey(
                ForUserLessonQuery(lessonId, userId),
                forceRefresh = cacheOption == CacheOption.FORCE_REFRESH,
            )
        }

    fun refreshForUserLesson(lessonId: String, userId: String) {
        forUserLessonMediator.refresh(ForUserLessonQuery(lessonId, userId))
    }

    suspend fun report(id: String, reported: Boolean): Result<CorrectiveFeedbackCorrection> =
        remoteDataSource.report(id, reported)

    suspend fun getTranslatedReasoning(id: String): Result<String> = remoteDataSource.getTranslatedReasoning(id)

    /**
     * As a data class it gets equals and hashCode over both ids, so two queries for the same pair
     * are equal keys.
     */
    data class ForUserLessonQuery(
        val lessonId: String,
        val userId: String,
    )
}
