/*
 * Progress states that a single sign-up step can be marked with.
 */
package com.quavavex.feature.onboarding.ui

internal enum class SignUpStepStatus {
    IN_PROGRESS,
    COMPLETE,
    PENDING
}
