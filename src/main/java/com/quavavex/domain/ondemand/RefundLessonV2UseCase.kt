/*
 * Runs refundLesson for a lesson id on the io dispatcher and returns the LessonParticipant Result
 * it produces.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Gives the display user back the minutes of a lesson that could not take place.
 */
class RefundLessonV2UseCase @Inject constructor(
    internal val lessonParticipantRepository: LessonParticipantRepository,
    private val dispatcherProvider: DispatcherProvider,
    internal val userSessionManager: UserSessionManager,
) {
    /**
     * The lesson id is passed through unchanged, and the call suspends until refundLesson finishes
     * on the io dispatcher.
     */
    suspend operator fun invoke(lessonId: String): Result<LessonParticipant> =
        withContext(dispatcherProvider.io()) { refundLesson(lessonId) }
}
