package com.quavavex.feature.onboarding.viewmodel

/**
 * The region whose legal document block the sign-up screen shows, picked from the stored IP lookup.
 */
enum class LegalDocRegion {
    CHINA,
    TURKEY,
    OTHER,
}
