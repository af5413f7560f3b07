/*
 * Turns a CardState and the user's reservation/tutor pairs into everything the home screen card
 * needs: title, subtitle and its format arguments, button text, look, enablement and click event,
 * image and tutor avatar. Every property is computed once, when the object is built, from a when
 * chain in which the first matching branch decides and else covers every other state. As a data
 * class, its equality and copy cover only cardState and reservations.
 */
package com.quavavex.quavavex

import com.quavavex.quavavex.model.Reservation
import com.quavavex.quavavex.model.Tutor
import com.quavavex.quavavex.viewmodel.CardState
import com.quavavex.quavavex.viewmodel.HomeEvent
import java.text.DateFormat

data class HomeViewState(
    private val cardState: CardState,
    val reservations: List<Pair<Reservation, Tutor>>
) {
    val titleText = when {
        cardState is CardState.SubscribedNoMinutes -> R.string.great_job
        cardState is CardState.ReservationSoon -> R.string.todays_lesson
        cardState is CardState.ReservationNow -> R.string.its_time
        cardState is CardState.SubscribedHasMinutes -> R.string.welcome_back
        cardState is CardState.Trial -> R.string.welcome_to_quavavex
        else -> R.string.practice_makes_perfect
    }

    val subtitleText = when {
        cardState is CardState.SubscribedNoMinutes -> R.string.completed_x_lessons
        cardState is CardState.SubscribedHasMinutes -> R.string.no_better_time
        cardState is CardState.Trial -> R.string.added_trial_minutes
        cardState is CardState.NoTrial -> R.string.become_a_member
        else -> R.string.home_lesson_snippet
    }

    /**
     * Supplies the format arguments for subtitleText. A SubscribedNoMinutes state with 3
     * reservations yields ["3"], and any state without its own branch yields an empty array.
     */
    val subtitleTextArgs = when {
        cardState is CardState.SubscribedNoMinutes ->
            arrayOf(cardState.numOfReservations.toString())
        cardState is CardState.Reservations -> {
            // The date and time use the device's default locale, with a medium date and a short
            // time, and the result comes last, after the length and the tutor name.
            val resTimeFormatted = DateFormat.getDateTimeInstance(
                DateFormat.MEDIUM,
                DateFormat.SHORT
            ).format(cardState.time)

            arrayOf(
                cardState.length.toString(),
                cardState.tutor.displayName,
                resTimeFormatted
            )
        }
        cardState is CardState.Trial ->
            arrayOf(cardState.minutesAdded.toString())
        else -> arrayOf()
    }

    val buttonText = when {
        cardState is CardState.SubscribedNoMinutes -> R.string.schedule_lessons
        cardState is CardState.SubscribedHasMinutes -> R.string.practice
        cardState is CardState.Trial -> R.string.start_trial_lesson
        cardState is CardState.NoTrial -> R.string.choose_a_plan
        else -> R.string.join_lesson
    }

    val buttonBackground = when {
        cardState is CardState.SubscribedNoMinutes -> R.drawable.blue_button_background
        cardState is CardState.ReservationSoon -> R.drawable.gray_button_background
        cardState is CardState.NoTrial -> R.drawable.blue_button_background
        else -> R.drawable.light_red_button_background
    }

    /**
     * Only ReservationSoon disables the button, the same state that gets the gray background
     * above.
     */
    val buttonIsEnabled = cardState !is CardState.ReservationSoon

    val image = when {
        cardState is CardState.SubscribedNoMinutes -> R.drawable.success
        cardState is CardState.SubscribedHasMinutes -> R.drawable.globe
        cardState is CardState.Trial -> R.drawable.globe
        cardState is CardState.NoTrial -> R.drawable.globe
        else -> null
    }

    val tutorAvatarUrl = (cardState as? CardState.Reservations)?.tutor?.avatarUrl

    val showSubscribeCard = cardState is CardState.Trial

    /**
     * Only the SubscribedNoMinutes branch yields schedule_lessons, so this is true when there are
     * no reservations and the card is in any other state.
     */
    val showScheduleLessons = reservations.isEmpty() && buttonText != R.string.schedule_lessons

    /**
     * The fallback PracticeClicked() carries no tutor or reservation id, unlike the Reservations
     * branch.
     */
    val mainButtonEvent = when {
        cardState is CardState.SubscribedNoMinutes -> HomeEvent.ChooseALessonClicked
        cardState is CardState.Reservations -> HomeEvent.PracticeClicked(
            cardState.tutor,
            cardState.reservationId
        )
        cardState is CardState.NoTrial -> HomeEvent.BuyMinutesClicked
        else -> HomeEvent.PracticeClicked()
    }
}
