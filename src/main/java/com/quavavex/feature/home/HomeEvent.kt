/*
 * Defines a closed set of home-screen events, some carrying a lesson, lesson ID, email or tutor,
 * so a `when` over HomeEvent can cover every case.
 */
package com.quavavex.feature.home

import com.quavavex.common.model.Tutor
import com.quavavex.domain.lesson.LessonListable

sealed class HomeEvent {
    data class JoinReservationClicked(val lessonListable: LessonListable) : HomeEvent()
    data class GroupLessonBooked(val lessonV2Id: String) : HomeEvent()
    object BuyGroupsOnlyPlan : HomeEvent()
    object BuyMinutesClicked : HomeEvent()
    object ScheduleALessonClicked : HomeEvent()
    object StartOnDemandCallClicked : HomeEvent()
    object ScheduleOneOnOneLesson : HomeEvent()
    object ReserveGroupLesson : HomeEvent()
    object ShowLessonV2Info : HomeEvent()
    data class UpdateEmail(val email: String) : HomeEvent()
    object ShareButtonClicked : HomeEvent()
    /**
     * The tutor may be null, so handlers must cope with a missing tutor.
     */
    data class TutorAvatarClicked(val tutor: Tutor?) : HomeEvent()
}
