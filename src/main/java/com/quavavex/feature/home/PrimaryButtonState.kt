/*
 * Describes each variant of the home screen's primary button as a fixed label string resource,
 * background drawable, enabled flag and the HomeEvent sent on tap. The UI can render any variant
 * through these shared properties without branching on its type. JoinLesson is the only variant
 * that carries data: it wraps a LessonListable into its JoinReservationClicked event.
 */
package com.quavavex.feature.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.domain.lesson.LessonListable

/**
 * State of the primary call-to-action button on the home screen.
 */
sealed interface PrimaryButtonState {

    @get:StringRes val text: Int

    @get:DrawableRes val background: Int

    val enabled: Boolean

    /**
     * Null only for DisabledJoinLesson, which is also the only variant with enabled set to false,
     * so a click handler must handle a missing event.
     */
    val eventOnClick: HomeEvent?

    data class JoinLesson(private val lessonListable: LessonListable) : PrimaryButtonState {
        override val text: Int = R.string.join_lesson
        override val background: Int = R.drawable.light_red_button_background
        // The event is built once, when the state is constructed. Because JoinLesson is a data
        // class, two instances holding equal lessons compare equal.
        override val eventOnClick: HomeEvent = HomeEvent.JoinReservationClicked(
            lessonListable = lessonListable)
        override val enabled: Boolean = true
    }

    object DisabledJoinLesson : PrimaryButtonState {
        override val text: Int = R.string.join_lesson
        override val background: Int = R.drawable.gray_button_background
        override val enabled: Boolean = false
        override val eventOnClick: HomeEvent? = null
    }

    object ScheduleLesson : PrimaryButtonState {
        override val text: Int = R.string.schedule_lessons
        override val background: Int = R.drawable.blue_button_background
        override val eventOnClick: HomeEvent = HomeEvent.ScheduleALessonClicked
        override val enabled: Boolean = true
    }

    object OnDemandLesson : PrimaryButtonState {
        override val text: Int = R.string.practice
        override val background: Int = R.drawable.light_red_button_background
        override val eventOnClick: HomeEvent = HomeEvent.StartOnDemandCallClicked
        override val enabled: Boolean = true
    }

    object TrialLesson : PrimaryButtonState {
        override val text: Int = R.string.start_trial_lesson
        override val background: Int = R.drawable.light_red_button_background
        /**
         * Sends the same StartOnDemandCallClicked event as OnDemandLesson, with the same
         * background, so only the label differs.
         */
        override val eventOnClick: HomeEvent = HomeEvent.StartOnDemandCallClicked
        override val enabled: Boolean = true
    }

    object Subscribe : PrimaryButtonState {
        override val text: Int = R.string.choose_a_plan
        override val background: Int = R.drawable.blue_button_background
        override val eventOnClick: HomeEvent = HomeEvent.BuyMinutesClicked
        override val enabled: Boolean = true
    }
}
