package com.quavavex.domain.tutorplatform

import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.hasActiveIeltsPlan
import com.quavavex.service.tutorprofile.TutorProfile
import javax.inject.Inject

/**
 * The kids app shows kids' profiles; in the classic app a student with an active IELTS plan sees
 * the IELTS profiles and everyone else the adults' ones. Read at each call, so a change of the
 * display user is followed.
 */
class TutorPlatformProviderImpl @Inject constructor(
    private val environment: Environment,
    private val userSessionManager: UserSessionManager,
) : TutorPlatformProvider {

    override fun provide(): TutorProfile.TutorPlatform =
        when (environment.platform) {
            Platform.Kids -> TutorProfile.TutorPlatform.KIDS
            Platform.Classic ->
                if (userSessionManager.displayUserFlow.value?.hasActiveIeltsPlan() == true) {
                    TutorProfile.TutorPlatform.IELTS
                } else {
                    TutorProfile.TutorPlatform.ADULTS
                }
        }

    override fun provideLegacy(): com.quavavex.legacycommon.model.TutorProfile.TutorPlatform =
        com.quavavex.legacycommon.model.TutorProfile.TutorPlatform.valueOf(provide().name)
}
