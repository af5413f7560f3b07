package com.quavavex.navigationimpl.navigators

/**
 * Enum[Enum] containing the different transition durations we offer
 */
enum class TransitionDuration {
    SHORT,
    MEDIUM,
    LONG
}
