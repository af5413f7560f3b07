package com.quavavex.feature.onboarding

/**
 * What a verified phone number is used for: creating an account or opening a session. Travels as a
 * navigation argument to the phone number and code screens.
 */
enum class VerificationType {
    SIGN_UP,
    LOGIN,
}
