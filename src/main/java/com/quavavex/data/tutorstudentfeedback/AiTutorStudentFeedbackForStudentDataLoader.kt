/*
 * Loads AI tutor feedback for a set of lesson ids through the repository, choosing the cache
 * option from forceRefresh. Load records the last non-empty id set so that refresh can reuse it.
 */
package com.quavavex.data.tutorstudentfeedback

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.core.DataLoader
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AiTutorStudentFeedbackForStudentDataLoader @Inject constructor(
    private val repository: AiTutorStudentFeedbackRepository,
) : DataLoader<Set<String>, Result<List<AiTutorStudentFeedback>>> {

  /**
   * Null until a load with non-empty ids, and refresh does nothing while it is null.
   */
  private var lessonIds: Set<String>? = null

  override fun load(
      params: Set<String>,
      forceRefresh: Boolean,
  ): Flow<Result<List<AiTutorStudentFeedback>>> {
    // Empty input emits one successful empty list and leaves lessonIds unchanged.
    if (params.isEmpty()) {
      return flow { emit(emptyList<AiTutorStudentFeedback>().wrapInSuccess()) }
    }
    this.lessonIds = params
    return repository.forLessons(
        params,
        if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
    )
  }

  override fun refresh() {
    lessonIds?.let { repository.refreshForStudent(it) }
  }
}
