// Backend replacement (stubs/server): the student's speaking statistics of the progress tab (StudentActivityStatApi).
// They are counted from the student's lesson activity (student_lesson_activities: one document per lesson taken,
// with its time, minutes, words spoken and seconds spoken), over a span (week, month, year — UTC, weeks from Monday —
// or allTime); a breakdown also gives the statistic per part of the span (day, day, month, year). How each statistic
// is presented comes from student_activity_stat_infos (id = the statistic's wire name). Both are seeded from
// seed-progress.json beside seed.json.
package stubs.server

import java.io.File
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale

fun installProgressRoutes(server: BackendServer) {
    val store = server.store
    if (store.all(INFOS).isEmpty()) File(BackendServer.defaultSeedFile().parentFile, "seed-progress.json").takeIf(File::exists)?.let { Seed.load(server, it) }
    with(server.router) {
        get("/api/student_activity_stats/breakdown") { call ->
            val stats = ActivityStats(store, call)
            val stat = call.param("stat") ?: Reply.fail(400, "missing_stat", "stat is required")
            val span = stats.span(call.param("start")?.toLongOrNull(), call.param("end")?.toLongOrNull())
            val value = mapOf("value" to stats.value(stat, stats.inRange(span.range)),
                "breakdown" to span.buckets().map { (name, range) -> mapOf("name" to name, "value" to stats.value(stat, stats.inRange(range))) })
            Reply.ok(mapOf("statInfo" to stats.info(stat), "spanInfo" to stats.spanInfo(span), "statValue" to value))
        }
        get("/api/student_activity_stats/summary") { call ->
            val stats = ActivityStats(store, call)
            val span = stats.span(null, null)
            val activities = stats.inRange(span.range)
            Reply.ok((call.query["stat[]"] ?: call.query["stat"]).orEmpty().associateWith { stat ->
                val value = stats.value(stat, activities)
                mapOf("statInfo" to stats.info(stat), "spanInfo" to stats.spanInfo(span),
                    "statValue" to mapOf("value" to value, "valueText" to if (stat == SPEAKING_PERCENT) "$value%" else "$value"))
            })
        }
    }
}

/** The statistics of the student a request names (or the caller), over the request's span. */
private class ActivityStats(private val store: Store, call: Call) {
    private val spanName = call.param("span") ?: "allTime"
    private val activities = (call.param("studentId") ?: call.requireUser()["id"].toString()).let { studentId ->
        store.find(ACTIVITIES) { it["studentId"] == studentId }.mapNotNull { doc -> Dates.millis(doc["lessonAt"])?.let { it to doc } }
    }

    fun inRange(range: LongRange): List<Doc> = activities.filter { it.first in range }.map { it.second }

    fun info(stat: String): Map<String, Any?> = (store.get(INFOS, stat) ?: Reply.fail(400, "unknown_stat", "No statistic $stat")) - "id" - "createdAt"

    /** The statistic over [docs]; 0 where they hold nothing to count. */
    fun value(stat: String, docs: List<Doc>): Int {
        fun sum(field: String) = docs.sumOf { (it[field] as? Number)?.toDouble() ?: 0.0 }
        val words = sum("wordsSpoken")
        val seconds = sum("speakingSeconds")
        val minutes = sum("minutes")
        val ratio = when (stat) {
            "words_per_lesson" -> if (docs.isEmpty()) 0.0 else words / docs.size
            SPEAKING_PERCENT -> if (minutes == 0.0) 0.0 else seconds * 100 / (minutes * 60)
            "words_per_minute" -> if (seconds == 0.0) 0.0 else words * 60 / seconds
            "minutes_used" -> minutes
            else -> Reply.fail(400, "unknown_stat", "No statistic $stat")
        }
        return Math.round(ratio).toInt()
    }

    /** The period of the span that holds [start] (epoch seconds), else the one that ends at [end], else the current one. */
    fun span(start: Long?, end: Long?): Span {
        val at = start?.times(1000) ?: end?.let { it * 1000 - 1 } ?: System.currentTimeMillis()
        val day = Instant.ofEpochMilli(at).atZone(ZoneOffset.UTC).toLocalDate()
        return when (spanName) {
            "week" -> Span(spanName, day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), ChronoUnit.WEEKS)
            "month" -> Span(spanName, day.withDayOfMonth(1), ChronoUnit.MONTHS)
            "year" -> Span(spanName, day.withDayOfYear(1), ChronoUnit.YEARS)
            "allTime" -> {
                val first = activities.minOfOrNull { it.first }?.let { Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() } ?: day
                val from = first.withDayOfYear(1)
                Span(spanName, from, ChronoUnit.YEARS, ChronoUnit.YEARS.between(from, LocalDate.now(ZoneOffset.UTC).withDayOfYear(1)) + 1)
            }
            else -> Reply.fail(400, "unknown_span", "No span $spanName")
        }
    }

    /** Its name; where the period starts when there is activity before it, and where the next starts if it has begun. */
    fun spanInfo(span: Span): Map<String, Any?> {
        val begin = span.range.first
        val next = span.range.last + 1
        return mapOf(
            "name" to span.name(),
            "currentStart" to (begin / 1000).toInt().takeIf { activities.any { it.first < begin } },
            "nextStart" to (next / 1000).toInt().takeIf { spanName != "allTime" && next <= System.currentTimeMillis() },
        )
    }
}

/** [count] units from [from]. */
private class Span(val kind: String, val from: LocalDate, val unit: ChronoUnit, val count: Long = 1) {
    val to: LocalDate = from.plus(count, unit)
    val range: LongRange = millis(from) until millis(to)

    fun name(): String = when (kind) {
        "week" -> "${from.format(DAY)} – ${to.minusDays(1).format(DAY)}, ${to.minusDays(1).year}"
        "month" -> from.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH))
        "year" -> from.year.toString()
        else -> "All time"
    }

    /** The parts of the period: days of a week or month, months of a year, years of all time. */
    fun buckets(): List<Pair<String, LongRange>> {
        val part = when (kind) { "week", "month" -> ChronoUnit.DAYS; "year" -> ChronoUnit.MONTHS; else -> ChronoUnit.YEARS }
        return generateSequence(from) { it.plus(1, part) }.takeWhile { it < to }.map { start ->
            val name = when (kind) {
                "week" -> start.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                "month" -> start.dayOfMonth.toString()
                "year" -> start.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                else -> start.year.toString()
            }
            name to (millis(start) until millis(start.plus(1, part)))
        }.toList()
    }

    private companion object {
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH)

        fun millis(day: LocalDate) = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    }
}

private const val ACTIVITIES = "student_lesson_activities"
private const val INFOS = "student_activity_stat_infos"
private const val SPEAKING_PERCENT = "speaking_percent"
