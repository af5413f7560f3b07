/*
 * Identifies the current sign-up step; StepOneHeader passes STEP_1 to SignUpStepHeader.
 */
package com.quavavex.feature.onboarding.ui

internal enum class ActiveStep {
    STEP_1,
    STEP_2
}
