/*
 * Creates an on-demand paid trial lesson for one student, the display user, with a given tutor,
 * and returns the repository's post Result on the io dispatcher.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.core.Result
import com.quavavex.data.core.logAndGetIllegalStateError
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.LessonV2
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Creates the display user's paid trial lesson with the chosen tutor, to start now.
 */
class CreateOnDemandLessonV2PaidTrialUseCase @Inject constructor(
    private val userSessionManager: UserSessionManager,
    private val lessonV2Repository: LessonV2Repository,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(tutorId: String): Result<LessonV2> = withContext(dispatcherProvider.io()) {
        // Reads the display user's current value without waiting. When none is set, the call
        // returns the logged IllegalStateError instead of posting.
        val studentId = userSessionManager.displayUserFlow.value?.userId
            ?: return@withContext logAndGetIllegalStateError("Display user was null when one was expected")
        // The tutor id goes in as nuxPTTutorId with nuxPT set, and the class size is fixed at one.
        lessonV2Repository.post(
            LessonV2Parameters(
                schedulingType = LessonV2.SchedulingType.ON_DEMAND,
                studentId = studentId,
                classSize = 1,
                nuxPT = true,
                nuxPTTutorId = tutorId,
            )
        )
    }
}
