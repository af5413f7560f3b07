package com.quavavex.subfeature.lessonhistory

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.environment.Environment
import com.quavavex.service.lessonv2.LessonV2
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Whether a past lesson has the features built on its transcript (the transcript page, corrective
 * feedback, lesson stats and the tutor's feedback): a one-to-one lesson that was held to the end.
 */
class TranscriptBasedFeatureEnabledUseCase @Inject constructor(
    private val lessonV2Repository: LessonV2Repository,
    @Suppress("UNUSED_PARAMETER") environment: Environment,
) {

    suspend fun isEnabled(lessonId: String): Boolean {
        val lesson = (lessonV2Repository.getById(lessonId, CacheOption.USE_CACHE).first() as? Result.Success)?.data
            ?: return false
        return !lesson.isGroupLesson && lesson.state == LessonV2.State.DONE
    }
}
