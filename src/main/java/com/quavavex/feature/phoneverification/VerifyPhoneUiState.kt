package com.quavavex.feature.phoneverification

import kotlin.time.TimeSource

/**
 * The phone verification screen: the number and the code typed, whether each button works, the
 * mark of the last code request (it starts the resend countdown), and the verified result.
 * showSnackbarEvent changes each time errorMessage should show.
 */
data class VerifyPhoneUiState(
    val phoneNumber: String = "",
    val code: String = "",
    val codeError: Boolean = false,
    val sendButtonText: String = "",
    val timerEvent: TimeSource.Monotonic.ValueTimeMark? = null,
    val enableSend: Boolean = false,
    val enableVerify: Boolean = false,
    val errorMessage: String? = null,
    val showSnackbarEvent: Long? = null,
    val verified: Boolean = false,
)
