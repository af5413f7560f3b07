package com.quavavex.domain.lesson

import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonparticipant.LessonParticipant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Books the display user a place in a group lesson: joins the lesson as a participant and
 * confirms the place. When the confirmation fails, the place stays as it was created.
 */
class BookGroupLessonV2UseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val lessonParticipantRepository: LessonParticipantRepository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend fun execute(lessonId: String): Result<LessonParticipant> = withContext(dispatcherProvider.io()) {
        val userId = userSessionManager.displayUserIdFlow().first()
        val created = lessonParticipantRepository.post(LessonParticipantParameters(lessonId = lessonId, userId = userId))
        if (created !is Result.Success) return@withContext created
        val confirmed = lessonParticipantRepository.transitionToConfirmed(created.data.id)
        if (confirmed is Result.Success) confirmed else created
    }
}
