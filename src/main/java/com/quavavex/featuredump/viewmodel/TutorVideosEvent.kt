/*
 * Events sent from the tutor videos screen to its view model.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Tutor

sealed class TutorVideosEvent {
    data class TutorClicked(val tutor: Tutor) : TutorVideosEvent()
}
