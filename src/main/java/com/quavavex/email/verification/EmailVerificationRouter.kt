/*
 * Holds one no-argument callback, showEmailVerification, for showing account confirmation.
 */
package com.quavavex.email.verification

data class EmailVerificationRouter(
    val showEmailVerification: () -> Unit,
)
