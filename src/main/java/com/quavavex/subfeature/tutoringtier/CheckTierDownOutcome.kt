package com.quavavex.subfeature.tutoringtier

/**
 * What CheckTutoringTierDownUseCase decides for a booking: TierDown when the chosen tutor is below
 * the student's tier (the tier-down modal shows first), Continue otherwise.
 */
enum class CheckTierDownOutcome {
    TierDown,
    Continue,
}
