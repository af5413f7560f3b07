package com.quavavex.feature.resetpassword

/**
 * Navigation callbacks of the reset password screen.
 */
data class ResetPasswordRouter(
    /** The password is reset: the user logs in with it. */
    val onPasswordReset: () -> Unit,
    val exit: () -> Unit,
)
