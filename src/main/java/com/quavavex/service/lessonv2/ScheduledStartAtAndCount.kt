/*
 * Pairs a scheduled start instant with a count held as a Long.
 */
package com.quavavex.service.lessonv2

import java.time.Instant

public data class ScheduledStartAtAndCount(
  public val scheduledStartAt: Instant,
  public val count: Long,
)
