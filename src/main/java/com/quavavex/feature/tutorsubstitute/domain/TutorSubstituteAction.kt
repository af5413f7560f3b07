/*
 * Runs one suspending step on the default dispatcher. It reads the current display user's id,
 * assigns the chosen tutor to the lesson through the repository, and only on success passes the
 * lesson id, tutor and duration to the minutes use case. A missing user ends early with a logged
 * illegal-state error. Any non-success from the assignment is returned as it came, and the minutes
 * request is never made.
 */
package com.quavavex.feature.tutorsubstitute.domain

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.domain.core.Action
import com.quavavex.domain.ondemand.UpdateLessonMinutesRequestedUseCase
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Hands a lesson whose tutor didn't show up to the substitute the student picked, then asks for
 * the lesson's length with that tutor. The result is the lesson as the second step leaves it.
 */
class TutorSubstituteAction @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val lessonV2Repository: LessonV2Repository,
    private val updateLessonMinutesRequestedUseCase: UpdateLessonMinutesRequestedUseCase,
) : Action<TutorSubstituteAction.Params, Result<LessonV2>> {

    /**
     * The duration is not used by the assignment; it is passed unchanged to the minutes request.
     */
    data class Params(
        val tutorId: String,
        val lessonId: String,
        val duration: Duration,
    )

    /**
     * Everything below runs inside withContext, so an early return must target that block with
     * return@withContext.
     */
    override suspend fun execute(params: Params): Result<LessonV2> = withContext(dispatcherProvider.default()) {
        /**
         * Reads the flow's current value once without waiting; a null user or a null id ends the
         * block with the error as its result.
         */
        val studentId = userSessionManager.displayUserFlow.value?.userId
            ?: return@withContext logAndGetIllegalStateError("User is not logged in")
        /**
         * The result is bound in the subject so the success branch can use the id from the
         * returned lesson rather than params.lessonId.
         */
        when (
            val assigned = lessonV2Repository.assignTutor(
                params.lessonId,
                LessonV2Parameters(studentId = studentId, tutorId = params.tutorId),
            )
        ) {
            is Result.Success -> updateLessonMinutesRequestedUseCase.execute(assigned.data.id, params.tutorId, params.duration)
            else -> assigned
        }
    }
}
