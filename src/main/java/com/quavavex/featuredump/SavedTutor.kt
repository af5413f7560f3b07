package com.quavavex.featuredump

/**
 * A tutor the student saved, as the saved-tutors list shows it.
 */
data class SavedTutor(
    val tutorId: String,
    val displayName: String,
    val avatarUrl: String?,
    val isAvailable: Boolean,
    val accent: String,
    val intro: String?,
)
