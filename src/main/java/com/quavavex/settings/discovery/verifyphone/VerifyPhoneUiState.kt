/*
 * Models the phone-verification screen as either an in-progress state with loading, error, SMS and
 * timer flags, or a single verified state.
 */
package com.quavavex.settings.discovery.verifyphone

sealed interface VerifyPhoneUiState {
    /**
     * Every field except resend is read-only, so only resend can change on an existing instance
     * without a copy.
     */
    data class InVerify(
        val isLoading: Boolean = false,
        val error: String? = null,
        val smsRequested: Boolean = false,
        val startTimer: Boolean = false,
        val codeValid: Boolean = true,
        var resend: Boolean = false
    ): VerifyPhoneUiState {
        companion object {
            const val PHONE_NUMBER_LENGTH = 11
            const val VERIFY_CODES_LENGTH = 6
            const val RESEND_TIMER_COUNTDOWN_IN_SECONDS = 60
        }
    }

    object Verified: VerifyPhoneUiState
}
