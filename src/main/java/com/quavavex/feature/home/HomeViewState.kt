/*
 * Derives everything the home screen shows from one CardState plus platform, distribution and plan
 * flags. Title, subtitle, subtitle arguments, button states, image and avatar are computed once at
 * construction, each from a when over cardState, and most of them also branch on Kids versus
 * Classic platform. The card visibility getters at the end are recomputed on every read from the
 * reserved lessons and the plan flags. subtitleTextArgs is meant to fill subtitleText, and the
 * lesson states leave image null and take tutorAvatarUrl instead.
 */
package com.quavavex.feature.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.feature.home.CardState.LessonNow
import com.quavavex.feature.home.CardState.LessonSoon
import com.quavavex.feature.home.CardState.LessonToday
import com.quavavex.feature.home.CardState.NoTrial
import com.quavavex.feature.home.CardState.Subscribed
import com.quavavex.feature.home.CardState.SubscribedNoMinutes
import com.quavavex.feature.home.CardState.Trial
import com.quavavex.feature.home.PrimaryButtonState.DisabledJoinLesson
import com.quavavex.feature.home.PrimaryButtonState.JoinLesson
import com.quavavex.feature.home.PrimaryButtonState.OnDemandLesson
import com.quavavex.feature.home.PrimaryButtonState.ScheduleLesson
import com.quavavex.feature.home.PrimaryButtonState.TrialLesson
import com.quavavex.feature.home.SecondaryButtonState.CancelLesson
import com.quavavex.feature.home.SecondaryButtonState.Hidden
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.collections.immutable.ImmutableList

data class HomeViewState(
  private val cardState: CardState,
  val reservedLessons: ImmutableList<LessonListable>,
  val proposedLessons: ImmutableList<LessonListable>,
  private val environment: Environment,
  private val hasGroupsOnlyPlan: Boolean,
  private val hasActivePlan: Boolean,
  private val enableGroupReservation: Boolean,
  val showLV2InfoCard: Boolean,
) {

  /**
   * The two lesson states get different titles here, while subtitleText treats them alike through
   * LessonToday. SubscribedNoMinutes is matched by value rather than with is.
   */
  @StringRes
  val titleText: Int =
    when (cardState) {
      is LessonNow -> R.string.its_time
      is LessonSoon -> R.string.todays_lesson
      is Subscribed,
      SubscribedNoMinutes,
      -> R.string.welcome_back
      is Trial ->
        when (environment.platform) {
          is Platform.Kids -> R.string.welcome_to_quavavex_kids
          is Platform.Classic -> R.string.welcome_to_quavavex
        }
      is NoTrial -> R.string.practice_makes_perfect
    }

  /**
   * Both LessonNow and LessonSoon fall under LessonToday, so they share the lesson snippet. On
   * Kids, trial and subscribed states use the same subtitle.
   */
  @StringRes
  val subtitleText: Int =
    when (cardState) {
      is LessonToday -> R.string.home_lesson_snippet
      is Subscribed,
      SubscribedNoMinutes,
      -> {
        when (environment.platform) {
          is Platform.Kids -> R.string.choose_lesson_time_and_fav_tutor
          is Platform.Classic -> R.string.no_better_time
        }
      }
      is Trial ->
        when (environment.platform) {
          is Platform.Kids -> R.string.choose_lesson_time_and_fav_tutor
          is Platform.Classic -> R.string.added_trial_minutes
        }
      is NoTrial ->
        when (environment.platform) {
          is Platform.Kids -> R.string.kids_home_no_subscription
          is Platform.Classic -> R.string.become_a_member
        }
    }

  /**
   * These arguments line up with the branches of subtitleText. LessonToday passes three values in
   * this order: duration, tutor name, formatted start time. Classic trial passes minutesAdded, so
   * 30 added minutes gives the single argument "30". Every other state passes an empty array.
   */
  val subtitleTextArgs: Array<String> =
    when (cardState) {
      is LessonToday -> {
        val lessonListable = cardState.lessonListable
        // Uses the locale's medium date and short time, rendered in the device zone as it is when
        // this state is built.
        val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
        val startTimeFormatted = formatter.format(ZonedDateTime.ofInstant(lessonListable.startTime, ZoneId.systemDefault()))

        arrayOf(
          lessonListable.duration.toString(),
          lessonListable.tutorName,
          startTimeFormatted,
        )
      }
      is Trial ->
        when (environment.platform) {
          is Platform.Kids -> emptyArray()
          is Platform.Classic -> arrayOf(cardState.minutesAdded.toString())
        }
      else -> emptyArray()
    }

  /**
   * LessonNow carries its lesson so the join action knows which one to open. LessonSoon shows the
   * join button disabled and carries no lesson.
   */
  internal val primaryButtonState: PrimaryButtonState =
    when (cardState) {
      is LessonToday ->
        when (cardState) {
          is LessonNow -> JoinLesson(cardState.lessonListable)
          is LessonSoon -> DisabledJoinLesson
        }
      is NoTrial -> PrimaryButtonState.Subscribe
      is Trial ->
        when (environment.platform) {
          is Platform.Classic -> TrialLesson
          is Platform.Kids -> ScheduleLesson
        }
      is Subscribed -> {
        // A Kids subscriber or one on a groups-only plan is sent to scheduling. A Classic
        // subscriber with any other plan gets OnDemandLesson.
        if (environment.platform is Platform.Kids || hasGroupsOnlyPlan) {
          ScheduleLesson
        } else {
          OnDemandLesson
        }
      }
      is SubscribedNoMinutes -> ScheduleLesson
    }

  /**
   * Only an upcoming lesson can be cancelled from the card. A lesson that is happening now shows
   * no secondary button.
   */
  internal val secondaryButtonState: SecondaryButtonState =
    when (cardState) {
      is LessonSoon -> CancelLesson(cardState.lessonListable)
      else -> Hidden
    }

  // only show drawable for non-lesson states, which we'll show tutor avatar for
  @DrawableRes
  val image: Int? =
    when (cardState) {
      is Subscribed,
      SubscribedNoMinutes,
      is Trial,
      is NoTrial, -> when (environment.platform) {
        is Platform.Kids -> R.drawable.kids_home_default
        is Platform.Classic -> R.drawable.globe
      }
      else -> null
    }

  /**
   * This is set only for the lesson states, where image is null, and it can still be null if the
   * lesson has no avatar.
   */
  val tutorAvatarUrl: String? =
    when (cardState) {
      is LessonToday -> cardState.lessonListable.avatarUrl
      else -> null
    }

  /**
   * On a groups-only plan the home card appears only while a lesson is today.
   */
  val showHomeCard = cardState is LessonToday || !hasGroupsOnlyPlan

  val showSubscribeCard = cardState is Trial

  /**
   * Hidden when a lesson is reserved or today, or when the visible home card already offers
   * ScheduleLesson. Example: a Kids subscriber with no reservations and no groups-only plan has
   * ScheduleLesson and a visible home card, so this is false.
   */
  val showScheduleALessonCard: Boolean
    get() = !hasUpcomingReservedLessons && !(primaryButtonState is ScheduleLesson && showHomeCard)

  /**
   * A today lesson counts even when reservedLessons is empty.
   */
  private val hasUpcomingReservedLessons: Boolean
    get() = reservedLessons.isNotEmpty() || cardState is LessonToday

  val showReserveGroupLessonCard: Boolean
    get() = enableGroupReservation && hasActivePlan && environment.platform is Platform.Classic

  /**
   * Needs an upcoming lesson, Classic, an active plan, and a plan that is not groups-only.
   */
  val showOneOnOneScheduleCard: Boolean
    get() = (hasUpcomingReservedLessons && environment.platform is Platform.Classic && hasActivePlan && !hasGroupsOnlyPlan)

  /**
   * Shown only to Classic users from the Google Play distribution who have no active plan.
   */
  val showGroupsUpsellCard: Boolean
    get() = environment.platform is Platform.Classic &&
      environment.distribution == Distribution.GooglePlay &&
      !hasActivePlan
}
