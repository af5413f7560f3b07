/*
 * Moves now back by refreshDelayHours, takes that moment's ISO week start, then moves it forward
 * again, so each accounting week begins refreshDelayHours late.
 */
package com.quavavex.common.model

import com.quavavex.utils.time.startOfIsoWeek
import java.time.Instant
import java.util.concurrent.TimeUnit

fun User.getCurrentAccountingWeekStart(): Instant {
    val now = Instant.now().minusSeconds(
        TimeUnit.HOURS.toSeconds(refreshDelayHours.toLong())
    )
    return startOfIsoWeek(now).plusSeconds(
        TimeUnit.HOURS.toSeconds(refreshDelayHours.toLong())
    )
}
