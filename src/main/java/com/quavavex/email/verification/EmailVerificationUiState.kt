package com.quavavex.email.verification

import kotlinx.collections.immutable.ImmutableList

sealed interface EmailVerificationUiState {
    object Loading : EmailVerificationUiState

    /** The ways to confirm the account; [email] is the address a link would go to. */
    data class BeforeVerification(
        val email: String?,
        val oAuthMethods: ImmutableList<AuthMethod.OAuth>,
    ) : EmailVerificationUiState

    data class EmailSent(val email: String?) : EmailVerificationUiState

    /** How the confirmation ended. */
    data class Result(val isSuccess: Boolean) : EmailVerificationUiState
}

/**
 * A link can only be sent to an address that the account has.
 */
fun EmailVerificationUiState.BeforeVerification.showEmailAuth(): Boolean = !email.isNullOrBlank()
