/*
 * Holds the immutable values for one tutor profile screen. Only showFollowButton, displayName and
 * showTranslations must be passed; every other field defaults to null. Null marks a field as
 * absent, which differs from an empty list or string.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.TestimonialListable
import com.quavavex.quavavex.model.Curriculum
import com.quavavex.quavavex.model.Enrollment
import com.quavavex.quavavex.model.TutorProfile

data class TutorProfileViewState(

    val showFollowButton: Boolean,
    val introVideoUrl: String? = null,
    val isSuperTutor: Boolean? = null,
    val avatarUrl: String? = null,
    val displayName: String,
    val rating: String? = null,
    val accentResId: Int? = null,
    val location: String? = null,
    val intro: String? = null,
    val aboutMe: String? = null,
    val languages: List<String>? = null,
    val education: List<TutorProfile.Education>? = null,
    val workExperience: List<TutorProfile.WorkExperience>? = null,
    val teachingCertificates: List<String>? = null,
    val teachingStyle: String? = null,
    val taughtCurriculum: List<Curriculum>? = null,
    val enrolledCurriculum: Curriculum? = null,
    val enrollments: List<Enrollment>? = null,
    val testimonials: List<TestimonialListable>? = null,
    val showTranslations: Boolean

)
