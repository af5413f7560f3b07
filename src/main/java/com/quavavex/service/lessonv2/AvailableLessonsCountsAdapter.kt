/*
 * Moshi calls fromJson after reading the wire form and toJson before writing it, so each {"$date":
 * …} wrapper becomes a plain Instant and back again. Entries keep their order. For example, one
 * wire entry with count 3 maps to one ScheduledStartAtAndCount with count 3.
 */
package com.quavavex.service.lessonv2

import com.quavavex.serialization.AnnotatedJsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import javax.inject.Inject

class AvailableLessonsCountsAdapter @Inject constructor() : AnnotatedJsonAdapter {
    @FromJson
    internal fun fromJson(json: AvailableLessonsCountsJson): AvailableLessonsCounts =
        AvailableLessonsCounts(
            counts = json.counts.map { ScheduledStartAtAndCount(it.scheduledStartAt.date, it.count) }
        )

    @ToJson
    internal fun toJson(counts: AvailableLessonsCounts): AvailableLessonsCountsJson =
        AvailableLessonsCountsJson(
            counts = counts.counts.map { DateTimeAndCountJson(DateWrapped(it.scheduledStartAt), it.count) }
        )
}
