package com.quavavex.analytics.tags

/**
 * Names a logged event or a timed measurement; [tag] is the name that is sent.
 */
interface InstrumentationEvent {
    val tag: String
}
