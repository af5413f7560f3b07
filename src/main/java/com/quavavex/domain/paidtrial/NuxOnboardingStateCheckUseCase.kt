/*
 * Turns the display user's freshly fetched onboarding into the next paid trial step. A scheduled
 * trial with lesson and tutor ids becomes either a call to join or a reservation confirmation, as
 * PaidTrialStateCheckUseCase decides. A missing user, failed load, other step or missing id yields
 * NoActionRequired.
 */
package com.quavavex.domain.paidtrial

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.LessonRequestType
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentonboarding.models.PaidTrialStep
import com.quavavex.service.studentonboarding.models.paidTrialParams
import com.quavavex.service.studentonboarding.models.paidTrialStep
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Where the display user stands with the paid trial: a scheduled trial lesson that is on now is
 * to be joined, one booked for later is shown as booked; anything else needs no action.
 */
class NuxOnboardingStateCheckUseCase @Inject constructor(
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val paidTrialStateCheckUseCase: PaidTrialStateCheckUseCase,
    private val userSessionManager: UserSessionManager,
    private val dispatcherProvider: DispatcherProvider,
) {
    suspend operator fun invoke(): NuxOnboardingState = withContext(dispatcherProvider.io()) {
        // Reads the display user's current value without waiting, so no user means no action.
        val userId = userSessionManager.displayUserFlow.value?.userId
            ?: return@withContext NuxOnboardingState.NoActionRequired
        // Asks with FORCE_REFRESH and takes the first emission; any non-success result is treated
        // like no onboarding.
        val onboarding = (studentOnboardingRepository.current(userId, CacheOption.FORCE_REFRESH).first() as? Result.Success)?.data
            ?: return@withContext NuxOnboardingState.NoActionRequired
        if (onboarding.paidTrialStep != PaidTrialStep.TRIAL_SCHEDULED) return@withContext NuxOnboardingState.NoActionRequired
        val lessonId = onboarding.paidTrialParams?.lessonId ?: return@withContext NuxOnboardingState.NoActionRequired
        val tutorId = onboarding.paidTrialParams?.tutorId ?: return@withContext NuxOnboardingState.NoActionRequired
        // The join window opens ten minutes before the scheduled start. For a 15:00 lesson, 14:52
        // gives CallWithTutor and 14:45 gives the confirmation, as does a lesson that fails to
        // load.
        if (paidTrialStateCheckUseCase(lessonId)) {
            NuxOnboardingState.CallWithTutor(
                LessonRequestType.Reserved(lessonId = lessonId, tutorId = tutorId, isLessonV2 = true)
            )
        } else {
            NuxOnboardingState.ShowReservationConfirmation(tutorId = tutorId, lessonV2Id = lessonId)
        }
    }
}
