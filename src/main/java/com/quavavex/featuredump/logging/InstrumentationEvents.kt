package com.quavavex.featuredump.logging

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * The timed measurements of the course screens.
 */
enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    TTI_BROWSE_CURRICULUM("tti_browse_curriculum"),
}
