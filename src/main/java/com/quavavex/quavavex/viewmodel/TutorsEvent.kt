/*
 * Events a tutor list screen sends to its view model; only TutorClicked carries data.
 */
package com.quavavex.quavavex.viewmodel

import com.quavavex.quavavex.model.TutorListable

sealed class TutorsEvent {
    object Initialized: TutorsEvent()
    object Started: TutorsEvent()
    object Stopped: TutorsEvent()
    data class TutorClicked(val tutorListable: TutorListable): TutorsEvent()
}
