package com.quavavex.featuredump.onboarding

/**
 * What the student wants to learn English for; [currentFocus] is the value sent to the profile.
 */
enum class FocusLevel(val currentFocus: String) {
    PROFESSIONAL("professional"),
    EXAM("exam"),
    TRAVEL("travel"),
    PERSONAL("personal"),
}
