package com.quavavex.domain.tutorplatform

import com.quavavex.service.tutorprofile.TutorProfile

/**
 * Which tutor profiles the student sees: the kids', the IELTS or the adults' ones.
 */
interface TutorPlatformProvider {
    fun provide(): TutorProfile.TutorPlatform

    /**
     * The same platform, for the legacy profile lookups.
     */
    fun provideLegacy(): com.quavavex.legacycommon.model.TutorProfile.TutorPlatform
}
