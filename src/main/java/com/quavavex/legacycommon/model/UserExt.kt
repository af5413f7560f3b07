package com.quavavex.legacycommon.model

import com.quavavex.utils.time.startOfIsoWeek
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlin.Pair

fun User.getCurrentAccountingWeekStart(): Instant {
  // Subtracting then re-adding refreshDelayHours moves the week boundary that many hours past the
  // ISO week start; with 6, Monday 03:00 still falls in the previous week.
  return Instant.now().minusSeconds(TimeUnit.HOURS.toSeconds(refreshDelayHours.toLong())).startOfIsoWeek()
    .plusSeconds(TimeUnit.HOURS.toSeconds(refreshDelayHours.toLong()))
}

val User.currentAccountingWeek: Pair<Instant, Instant>
  get() {
    val accountingWeekStart = getCurrentAccountingWeekStart()
    // The end is exactly seven days later, so it equals the next week's start.
    return accountingWeekStart to accountingWeekStart.plusSeconds(TimeUnit.DAYS.toSeconds(7))
  }

fun User.hasActiveGroupsOnlyPlan(): Boolean {
  return hasActivePlan() && hasGroupsOnlyPlan()
}

fun User.isGroupsUser(): Boolean {
  return hasActiveGroupsOnlyPlan()
}

fun User.hasActiveIeltsPlan(): Boolean {
  return hasActivePlan() && hasIeltsPlan()
}

/**
 * Returns the cap on the minutes the student can book per day.
 *
 * Null returned when [User.maxPlanMinutesPerDay] is null or 0.
 */
fun User.getMaxPlanMinutesPerDay(): Long? {
  if (maxPlanMinutesPerDay == null || maxPlanMinutesPerDay == 0L) {
    return null
  }
  return maxPlanMinutesPerDay
}

/**
 * Returns true if this is a new subscriber, false otherwise.
 *
 * If [isNewSub] is null, defaults to false.
 */
fun User.isNewSubscriber(): Boolean = isNewSub ?: false

/**
 * Returns true if the user is B2B.
 *
 * If [User.isB2b] is null, defaults to false
 */
fun User.isB2bUser(): Boolean = isB2b ?: false

fun User.getPlanMinutesPerWeek(): Int {
  return planMinutesPerDay * planPerWeek
}
