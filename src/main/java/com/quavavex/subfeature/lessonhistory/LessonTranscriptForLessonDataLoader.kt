/*
 * Adapts the transcript repository to the DataLoader contract, with a lesson id as the parameter.
 * load chooses between forcing a refresh and using the cache, and it records the id that refresh
 * later reuses.
 */
package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.lessontranscript.LessonTranscriptRepository
import com.quavavex.domain.core.DataLoader
import com.quavavex.service.lessontranscript.LessonTranscript
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The transcript of one lesson, cached per lesson; refresh reloads the last lesson asked for.
 */
class LessonTranscriptForLessonDataLoader @Inject constructor(
    private val lessonTranscriptRepository: LessonTranscriptRepository,
) : DataLoader<String, Result<LessonTranscript>> {

    /**
     * Stays null until the first load, so a refresh before then does nothing. Each later load
     * overwrites it.
     */
    private var lessonId: String? = null

    override fun load(params: String, forceRefresh: Boolean): Flow<Result<LessonTranscript>> {
        lessonId = params
        return lessonTranscriptRepository.forLesson(
            params,
            if (forceRefresh) CacheOption.FORCE_REFRESH else CacheOption.USE_CACHE,
        )
    }

    override fun refresh() {
        lessonId?.let(lessonTranscriptRepository::refreshForLesson)
    }
}
