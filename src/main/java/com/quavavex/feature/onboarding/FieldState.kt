package com.quavavex.feature.onboarding

/**
 * The error state of a form field: the message under it, and whether it is drawn as an error.
 */
data class FieldState(
    val helperText: String? = null,
    val isError: Boolean = false,
)
