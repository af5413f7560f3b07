/*
 * Lists messages-feature instrumentation events, each carrying the string tag it reports.
 */
package com.quavavex.feature.messages.analytics

import com.quavavex.analytics.tags.InstrumentationEvent

enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    TTI_MESSAGES("tti_messages")
}
