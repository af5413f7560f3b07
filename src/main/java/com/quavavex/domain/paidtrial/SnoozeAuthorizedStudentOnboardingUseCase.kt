package com.quavavex.domain.paidtrial

import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Puts the paid trial pitch off for the display user. Runs in the app's scope, so leaving the
 * screen doesn't stop it.
 */
class SnoozeAuthorizedStudentOnboardingUseCase @Inject constructor(
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
) {
    operator fun invoke() {
        coroutineScope.launch(dispatcherProvider.io()) {
            studentOnboardingRepository.snoozeAuthorizedStudentOnboarding().first()
        }
    }
}
