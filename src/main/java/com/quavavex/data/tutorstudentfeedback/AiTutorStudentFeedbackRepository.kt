/*
 * Serves AI tutor student feedback, passing keyed single-item access to the shared cached
 * repository implementation and adding a lookup by a set of lesson IDs. That lookup either calls
 * the remote source directly or goes through a mediator backed by an in-memory cache keyed by the
 * lesson-ID set. refreshForStudent asks the same mediator to refresh the entry for a given set.
 */
package com.quavavex.data.tutorstudentfeedback

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.cache.DataSourceMediator
import com.quavavex.data.cache.InMemoryCache
import com.quavavex.data.cache.RepositoryWithCache
import com.quavavex.data.cache.RepositoryWithCacheImpl
import com.quavavex.data.core.Result
import com.quavavex.data.core.util.createOneShotSource
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Repository for AI tutor student feedback with caching.
 */
class AiTutorStudentFeedbackRepository @Inject constructor(
  private val remoteDataSource: AiTutorStudentFeedbackRemoteDataSource,
  coroutineScope: CoroutineScope,
) : RepositoryWithCache<String, AiTutorStudentFeedback, ApiRequestData?> by RepositoryWithCacheImpl(
  coroutineScope = coroutineScope,
  remoteDataSource = remoteDataSource,
) {

  /**
   * Keyed by the lesson-ID set, so requests for the same IDs in any order share one cache entry,
   * since Set equality ignores order.
   */
  private val forStudentMediator = DataSourceMediator<ForLessonsQuery, List<AiTutorStudentFeedback>>(
    coroutineScope,
    createOneShotSource { query: ForLessonsQuery ->
      remoteDataSource.forLessons(query.lessonIds)
    },
    InMemoryCache<ForLessonsQuery, List<AiTutorStudentFeedback>>(),
  )

  /**
   * Get feedback for a set of lesson IDs.
   */
  fun forLessons(
    lessonIds: Set<String>,
    cacheOption: CacheOption = CacheOption.NONE,
  ): Flow<Result<List<AiTutorStudentFeedback>>> = if (cacheOption == CacheOption.NONE) {
    // With NONE, each collection of this cold flow makes a fresh remote call and skips the
    // mediator's cache.
    flow {
      emit(remoteDataSource.forLessons(lessonIds))
    }
  } else {
    // Every option other than NONE reaches here; only FORCE_REFRESH sets the flag true.
    forStudentMediator.getByKey(
      ForLessonsQuery(lessonIds = lessonIds),
      cacheOption == CacheOption.FORCE_REFRESH,
    )
  }

  /**
   * Builds the key the same way forLessons does, so it targets the entry cached for an equal set.
   */
  fun refreshForStudent(lessonIds: Set<String>) {
    forStudentMediator.refresh(ForLessonsQuery(lessonIds = lessonIds))
  }
}
