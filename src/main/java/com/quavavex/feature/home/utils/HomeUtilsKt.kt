/*
 * Builds an HTML-tagged summary of a user's remaining lesson minutes and plan from localized
 * string resources. getSubscriptionInfoString joins a minutes section and a plan section, and each
 * section is built by private helpers that return StringBuilders. The minutes section uses daily
 * or weekly wording based on the balance's refresh interval, and the flag can add a prepaid/plan
 * breakdown. The plan section adds the plan name plus a renewal or end date, formatted with the
 * device's locale and time zone.
 */
package com.quavavex.feature.home.utils

import android.content.Context
import com.quavavex.common.R
import com.quavavex.common.model.User
import com.quavavex.service.studentbalance.StudentBalance
import java.text.DateFormat
import java.util.Locale
import java.util.TimeZone

const val LESSON_V2_LEARN_MORE_URL = "https://help.example/hc/articles/10000000000000-New-Classroom"

/**
 * The result holds h4, b and br tags, so the caller must render it as HTML. Either section can be
 * empty: plan type 3 produces only the plan section, and plan type 0 produces only the minutes
 * section.
 */
fun getSubscriptionInfoString(context: Context, user: User, studentBalance: StudentBalance, surfaceAnytimeMinutes: Boolean): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append(getRemainingMinutesString(context, user, studentBalance, surfaceAnytimeMinutes))
    stringBuilder.append(getPlanString(context, user))
    return stringBuilder.toString()
}

private fun getRemainingMinutesString(
    context: Context,
    user: User,
    studentBalance: StudentBalance,
    surfaceAnytimeMinutes: Boolean
): StringBuilder {
    val stringBuilder = StringBuilder()
    // Plan type 3 is the unlimited plan, which has no remaining minutes
    if (user.planType != 3) {
        stringBuilder.append("<h4>${context.getString(R.string.remaining_minutes)}</h4>")
        // A refresh interval other than DAY or WEEK leaves the heading with no minutes line under
        // it.
        when (studentBalance.refreshInterval) {
            StudentBalance.RefreshInterval.DAY ->
                stringBuilder.append(
                    getDailyRemainingMinutesString(context, studentBalance, surfaceAnytimeMinutes))
            StudentBalance.RefreshInterval.WEEK ->
                stringBuilder.append(
                    getWeeklyRemainingMinutesString(context, studentBalance, surfaceAnytimeMinutes)
                )
            else -> Unit
        }
    }
    return stringBuilder
}

private fun getDailyRemainingMinutesString(context: Context, studentBalance: StudentBalance, surfaceAnytimeMinutes: Boolean): StringBuilder {
    val stringBuilder = StringBuilder()
    // The flag decides which balance field the headline shows: allMinutes when it is set,
    // planMinutes otherwise.
    val remainingMinutes = if (surfaceAnytimeMinutes) studentBalance.allMinutes else studentBalance.planMinutes
    val minutesString = String.format(context.getString(R.string.minutes_available_today), remainingMinutes)
    stringBuilder.append("<b>$minutesString</b>")

    // Show additional subscription/prepaid breakdown information when Anytime Minutes are surfaced
    if (surfaceAnytimeMinutes) {
        stringBuilder.append(getPartitionedMinutes(context, studentBalance))
    }
    return stringBuilder
}

/**
 * This helper matches the daily one except for the minutes_available_this_week template.
 */
private fun getWeeklyRemainingMinutesString(context: Context, studentBalance: StudentBalance, surfaceAnytimeMinutes: Boolean): StringBuilder {
    val stringBuilder = StringBuilder()
    val remainingMinutes = if (surfaceAnytimeMinutes) studentBalance.allMinutes else studentBalance.planMinutes
    val minutesString = String.format(context.getString(R.string.minutes_available_this_week), remainingMinutes)
    stringBuilder.append("<b>$minutesString</b>")

    // Show additional subscription/prepaid breakdown information when Anytime Minutes are surfaced
    if (surfaceAnytimeMinutes) {
        stringBuilder.append(getPartitionedMinutes(context, studentBalance))
    }
    return stringBuilder
}

private fun getPartitionedMinutes(context: Context, studentBalance: StudentBalance): StringBuilder {
    val stringBuilder = StringBuilder()
    // Both counts must be positive. For example, anytimeMinutes of 0 returns an empty builder, so
    // the headline stands alone. Each line starts with br so it sits below the headline.
    if (studentBalance.allMinutes > 0 && studentBalance.anytimeMinutes > 0) {
        val prepaidMinutesString = String.format(context.getString(R.string.prepaid_minutes), studentBalance.anytimeMinutes)
        stringBuilder.append("<br>$prepaidMinutesString")
        val subscriptionMinutesString = String.format(context.getString(R.string.plan_minutes), studentBalance.planMinutes)
        stringBuilder.append("<br>$subscriptionMinutesString")
    }
    return stringBuilder
}

private fun getPlanString(context: Context, user: User): StringBuilder {
    val stringBuilder = StringBuilder()
    // Plan type 0 means the user has no plan
    if (user.planType != 0) {
        // The leading br is added even when the minutes section is empty, as it is for plan type
        // 3, so the output then begins with a line break.
        stringBuilder.append("<br><h4>${context.getString(R.string.plan)}</h4>")
        stringBuilder.append(getPlanInfoString(context, user))
        stringBuilder.append(getExpirationString(context, user))
    }
    return stringBuilder
}

private fun getPlanInfoString(context: Context, user: User): StringBuilder {
    val stringBuilder = StringBuilder()
    // Every plan other than type 3 fills the plan_name template with minutes per day first and
    // lessons per week second, so the template's placeholders must follow that order.
    val planText = if (user.planType == 3) {
        context.getString(R.string.unlimited_subscription)
    } else {
        String.format(context.getString(R.string.plan_name), user.planMinutesPerDay, user.planPerWeek)
    }
    stringBuilder.append("<b>$planText</b>")
    return stringBuilder
}

private fun getExpirationString(context: Context, user: User): StringBuilder {
    val stringBuilder = StringBuilder()
    val expirationString: String
    // The locale and time zone are read on each call, so the date follows the device settings at
    // render time.
    val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()

    // planWillRenew only chooses between the renewing and until templates; both receive the same
    // formatted planExpiration date.
    expirationString = if (user.planWillRenew) {
        "<br>${String.format(context.getString(R.string.plan_renewing), dateFormat.format(user.planExpiration))}"
    } else {
        "<br>${String.format(context.getString(R.string.plan_until), dateFormat.format(user.planExpiration))}"
    }
    stringBuilder.append(expirationString)
    return stringBuilder
}
