package com.quavavex.feature.phoneverification

/**
 * Navigation callbacks of the phone verification flow.
 */
data class PhoneVerificationRouter(
    val exitFlow: () -> Unit,
)
