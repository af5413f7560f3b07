package com.quavavex.lessonv2.schedule.logging

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * Timing events of the scheduling screens.
 */
enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    TTI_TUTOR_SCHEDULE("tti_tutor_schedule"),
}
