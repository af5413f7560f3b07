package com.quavavex.feature.resetpassword

/**
 * The reset form: the account's email, the errors of each password field and of the request, and
 * whether the request is on its way.
 */
data class ResetPasswordUiState(
    val email: String = "",
    val error: String? = null,
    val passwordValidationError: String? = null,
    val confirmPasswordValidationError: String? = null,
    val isSubmitting: Boolean = false,
)
