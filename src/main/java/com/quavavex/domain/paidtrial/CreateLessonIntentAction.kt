/*
 * Posts a lesson intent for the current display user with the given tutor and optional start time.
 * It returns the first result that the repository's post flow emits.
 */
package com.quavavex.domain.paidtrial

import com.quavavex.data.lessonintent.LessonIntentRepository
import com.quavavex.domain.core.Action
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.lessonintent.models.LessonIntent
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

class CreateLessonIntentAction @Inject constructor(
    private val lessonIntentRepository: LessonIntentRepository,
    private val userSessionManager: UserSessionManager,
) : Action<CreateLessonIntentAction.Parameters, com.quavavex.data.core.Result<LessonIntent>> {

    override suspend fun execute(params: Parameters): com.quavavex.data.core.Result<LessonIntent> {
        // The post uses the user id the session flow emits, and first() stops collecting at the
        // first emitted result. That cancels both the user id flow and the post flow.
        return userSessionManager.displayUserIdFlow().flatMapLatest { userId ->
            lessonIntentRepository.postIntentOfLesson(
                learnerId = userId,
                tutorId = params.tutorId,
                startTime = params.startTime,
            )
        }.first()
    }

    /**
     * startTime is null unless the caller passes a start time.
     */
    data class Parameters(
        val tutorId: String,
        val startTime: Instant? = null,
    )
}
