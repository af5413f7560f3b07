package com.quavavex.domain.algolia

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * The events that tutor search logs.
 */
enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    SEARCH("search"),
}
