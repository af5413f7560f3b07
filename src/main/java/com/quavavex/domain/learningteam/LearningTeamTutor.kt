package com.quavavex.domain.learningteam

/**
 * A tutor on the student's learning team. The lesson stats are set only where they were loaded.
 */
data class LearningTeamTutor(
    val tutorId: String,
    val tutorName: String,
    val avatarUrl: String?,
    val isOnline: Boolean = false,
    val learningTeamId: String? = null,
    val personalNotes: String? = null,
    val lastMet: String? = null,
    val lessonCount: Int = 0,
    val isFavorite: Boolean = false,
)
