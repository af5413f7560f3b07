/*
 * Creates an onboarding record for the display user: the first emitted display user id goes to the
 * repository's create, and its Result is returned.
 */
package com.quavavex.domain.paidtrial

import com.quavavex.data.core.Result
import com.quavavex.data.studentonboarding.StudentOnboardingRepository
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.utils.displayUserIdFlow
import com.quavavex.service.studentonboarding.models.StudentOnboarding
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Starts the onboarding of the display user, a student who just signed up.
 */
class CreateStudentOnboardingUseCase @Inject constructor(
    private val studentOnboardingRepository: StudentOnboardingRepository,
    private val userSessionManager: UserSessionManager,
) {
    /**
     * There is no dispatcher switch here, so this runs in the caller's coroutine context.
     */
    suspend fun execute(): Result<StudentOnboarding> =
        studentOnboardingRepository.create(userSessionManager.displayUserIdFlow().first())
}
