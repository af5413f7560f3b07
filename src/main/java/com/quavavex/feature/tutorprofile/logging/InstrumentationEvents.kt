package com.quavavex.feature.tutorprofile.logging

import com.quavavex.analytics.tags.InstrumentationEvent

/**
 * The events that the tutor profile logs.
 */
enum class InstrumentationEvents(override val tag: String) : InstrumentationEvent {
    TTI_TUTOR_PROFILE("tti_tutor_profile"),
}
