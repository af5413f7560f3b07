package com.quavavex.classroom.analytics

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * The timings logged in the classroom.
 */
enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    TTI_CLASSROOM("tti_classroom"),
}
