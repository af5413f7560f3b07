/*
 * Defines the tutor schedule screen's events: initialization with a language code, or a click on a
 * session.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Tutor

sealed class TutorScheduleEvent {
    data class Initialized(val languageCode: String) : TutorScheduleEvent()
    data class SessionClicked(val session: Tutor.Session) : TutorScheduleEvent()
}
