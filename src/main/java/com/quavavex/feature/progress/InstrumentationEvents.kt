package com.quavavex.feature.progress

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * The timings logged on the progress tab.
 */
enum class InstrumentationEvents(
    override val tag: String,
) : InstrumentationEvent {
    TTI_PROGRESS("tti_progress"),
}
