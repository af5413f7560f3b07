/*
 * Holds the reservable session list that the schedule view model posts.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.Tutor

data class TutorScheduleViewState(
    val sessions: List<Tutor.Session>
)
