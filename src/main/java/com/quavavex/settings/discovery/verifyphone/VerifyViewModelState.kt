/*
 * Holds the phone verification screen's flags; the defaults mean idle, with no code requested and
 * the code counted as valid.
 */
package com.quavavex.settings.discovery.verifyphone

data class VerifyViewModelState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val smsRequested: Boolean = false,
    val startTimer: Boolean = false,
    val codeValid: Boolean = true,
    val verified: Boolean = false,
    val resend: Boolean = false
)
