package com.quavavex.uicomponent.steptopbar

/**
 * How a step's badge shows: done, the current one, or still ahead.
 */
enum class SignUpStepStatus {
    IN_PROGRESS,
    COMPLETE,
    PENDING,
}
