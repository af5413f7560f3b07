package com.quavavex.legacycommon.model

/**
 * A curriculum a tutor offers. removed marks one the tutor no longer teaches.
 */
data class TutorCurriculum(
    val id: String,
    val curriculumId: String,
    val removed: Boolean,
)
