package com.quavavex.service.studentonboarding.models

/**
 * Read with a fallback adapter (StudentOnboardingServiceModule): a step this app doesn't know
 * reads as UNKNOWN.
 */
enum class TrialFunnelStep {
    UNKNOWN,
}
