package com.quavavex.featuredump.onboarding

/**
 * How comfortable the student is speaking English; [comfortLevel] is the value sent to the
 * profile.
 */
enum class ConfidenceLevel(val comfortLevel: String) {
    CONFIDENT("confident"),
    OKAY("okay"),
    TERRIFIED("terrified"),
}
