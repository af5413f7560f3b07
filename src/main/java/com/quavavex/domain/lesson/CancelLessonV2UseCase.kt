/*
 * Runs CancelLessonUseCase on the io dispatcher, building a new instance from this class's own
 * dependencies on each call and returning its result unchanged.
 */
package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Cancels the display user's place in a lesson, off the main thread.
 */
class CancelLessonV2UseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val lessonParticipantRepository: LessonParticipantRepository,
) {
    suspend fun execute(lessonId: String): Result<LessonParticipant> = withContext(dispatcherProvider.io()) {
        // The participant lookup and the cancel transition both run inside this withContext block.
        CancelLessonUseCase(userSessionManager, lessonParticipantRepository)(lessonId)
    }
}
