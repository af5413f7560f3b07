package com.quavavex.legacycommon.model

/**
 * A tutor's tier.
 */
enum class TutoringTier {
    STANDARD,
    PREMIUM,
}
