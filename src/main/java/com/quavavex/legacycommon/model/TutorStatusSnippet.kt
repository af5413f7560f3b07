package com.quavavex.legacycommon.model

/**
 * A short note shown with a tutor's status; type says what kind of note text is.
 */
data class TutorStatusSnippet(
    val type: String?,
    val text: String?,
)
