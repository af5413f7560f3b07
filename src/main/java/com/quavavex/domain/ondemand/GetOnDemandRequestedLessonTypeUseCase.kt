/*
 * Creates an on-demand lesson for the current display user with a chosen tutor, and reports it as
 * LessonV2Type.OnDemandRequested carrying the new lesson id and that same tutorId. No lesson plan
 * or duration is passed.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.LessonV2Type
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class GetOnDemandRequestedLessonTypeUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val createOnDemandLessonV2UseCase: CreateOnDemandLessonV2UseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(tutorId: String): Result<LessonV2Type> = withContext(dispatcherProvider.default()) {
        // Both null checks return an illegal-state error early, so no lesson is created when no
        // student id can be found.
        val displayUser = userSessionManager.displayUser ?: return@withContext logAndGetIllegalStateError(
            "Display user was null when one was expected"
        )

        val studentId = displayUser.userId ?: return@withContext logAndGetIllegalStateError(
            "Display user was null when one was expected"
        )

        return@withContext createOnDemandLessonV2UseCase.execute(
            studentId = studentId,
            tutorId = tutorId
        ).mapSuccess { lessonV2 ->
            LessonV2Type.OnDemandRequested(lessonId = lessonV2.id, tutorId = tutorId)
        }
    }
}
