@file:JvmName("StudentBalanceKt")

package com.quavavex.service.studentbalance

import java.time.Instant

/**
 * Returns true if [instant] is contained within the [StudentBalance.startTime] and the
 * [StudentBalance.endTime], inclusive of both.
 */
fun StudentBalance.timeRangeContains(instant: Instant): Boolean = instant in startTime..endTime

/**
 * Returns false for a null balance or when the total of anytime and plan minutes is zero or
 * negative. For example, 0 anytime and 0 plan gives false.
 */
fun StudentBalance?.hasMinutes(): Boolean = this?.run { allMinutes > 0 } ?: false
