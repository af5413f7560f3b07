/*
 * Creates an on-demand lesson for the current display user that follows a given lesson plan, and
 * maps the new lesson's id to LessonV2Type.OnDemandAssigned. No tutor or duration is passed, so
 * both stay at CreateOnDemandLessonV2UseCase's null defaults.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.LessonV2Type
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

internal class GetOnDemandAssignedLessonTypeUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val createOnDemandLessonV2UseCase: CreateOnDemandLessonV2UseCase,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(lessonPlanId: String): Result<LessonV2Type> =
        withContext(dispatcherProvider.default()) {
            val displayUser = userSessionManager.displayUser ?: return@withContext logAndGetIllegalStateError(
                "Display user was null when one was expected"
            )

            // A user with no userId returns the same error message as a missing user, so the
            // message alone does not tell the two cases apart.
            val studentId = displayUser.userId ?: return@withContext logAndGetIllegalStateError(
                "Display user was null when one was expected"
            )

            return@withContext createOnDemandLessonV2UseCase.execute(
                studentId = studentId,
                lessonPlanId = lessonPlanId
            ).mapSuccess { lessonV2 ->
                LessonV2Type.OnDemandAssigned(lessonId = lessonV2.id)
            }
        }
}
