package com.quavavex.legacycommon.model

/**
 * Body of the tutor_profiles lookup: the tutors and the platform whose profiles are wanted.
 */
data class GetTutorProfileData(
    val tutorIds: List<String>,
    val platform: String,
)
