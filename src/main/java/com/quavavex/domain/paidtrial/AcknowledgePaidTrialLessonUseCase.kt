package com.quavavex.domain.paidtrial

import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Acknowledges the scheduled paid trial lesson in the background, logging an error if it fails.
 */
class AcknowledgePaidTrialLessonUseCase @Inject constructor(
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val applicationCoroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * Returns at once without the outcome; the call runs in the application scope, so it does not
     * depend on whatever invoked it staying alive.
     */
    operator fun invoke() {
        applicationCoroutineScope.launch(dispatcherProvider.default()) {
            // All we care about is that the API call succeeds, so just take the first result.
            val result =
                studentOnboardingRepository.acknowledgeScheduledAuthorizedStudentOnboarding()
                    .first()
            when (result) {
                is com.quavavex.data.core.Result.Success -> {
                    // Nothing to do on success.
                }

                else -> {
                    // Failures are only logged; nothing retries or reports them back.
                    Timber.e("Error acknowledging paid trial lesson")
                }
            }
        }
    }
}
