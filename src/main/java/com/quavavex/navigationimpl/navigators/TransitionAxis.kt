package com.quavavex.navigationimpl.navigators

/**
 * Enum[Enum] containing all 3 animation axis we support
 */
enum class TransitionAxis {
    X,
    Y,
    Z,
}
