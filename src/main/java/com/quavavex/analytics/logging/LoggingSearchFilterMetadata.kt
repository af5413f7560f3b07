/*
 * Records tutor search filter choices as string fields on top of BaseLoggingMetadata, using the
 * same chaining pattern as LoggingMetadata. Setters convert their argument to a String or null and
 * call the String putOrRemove override, which returns this. Only that overload is overridden here,
 * so the inherited BaseLoggingMetadata overload still returns the base type.
 */
package com.quavavex.analytics.logging

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class LoggingSearchFilterMetadata : BaseLoggingMetadata() {

    /**
     * Each constant carries the string written to the list key; SCHEDULED writes schedule, not
     * scheduled.
     */
    enum class SearchFilterList(val value: String) {
        ONLINE("online"),
        FAVORITES("favorites"),
        ALL("all"),
        SCHEDULED("schedule"),
        IELTS("ielts")
    }

    fun list(list: SearchFilterList?): LoggingSearchFilterMetadata {
        return this.putOrRemove("list", list?.value)
    }

    fun availabilityMinutes(availabilityMinutes: Int?): LoggingSearchFilterMetadata {
        return this.putOrRemove("availability_minutes", availabilityMinutes?.toString())
    }

    fun availabilityStart(availabilityStart: Int?): LoggingSearchFilterMetadata {
        return this.putOrRemove("availability_start", availabilityStart?.toString())
    }

    fun curriculumIds(curriculumIds: String?): LoggingSearchFilterMetadata {
        return this.putOrRemove("curriculum_ids", curriculumIds)
    }

    fun tutorAccents(tutorAccents: String?): LoggingSearchFilterMetadata {
        return this.putOrRemove("tutor_accents", tutorAccents)
    }

    fun tutorLevels(tutorLevels: String?): LoggingSearchFilterMetadata {
        return this.putOrRemove("tutor_levels", tutorLevels)
    }

    /**
     * Stored as tutoring_tiers, which differs from the method name.
     */
    fun tiers(tiers: String?): LoggingSearchFilterMetadata {
        return this.putOrRemove("tutoring_tiers", tiers)
    }

    fun tutorTutoringStyles(tutorTutoringStyles: String?): LoggingSearchFilterMetadata {
        return this.putOrRemove("tutor_tutoring_styles", tutorTutoringStyles)
    }

    /**
     * Each Instant becomes a yyyy-MM-dd date in the device's default zone, and the list is stored
     * through List.toString, giving a value like [d1, d2]. The list is non-null, so an empty list
     * is passed on as [] instead of as null.
     */
    fun availabilityDates(availabilityDates: List<Instant>): LoggingSearchFilterMetadata {
        val formattedAvailabilityDates = availabilityDates.map { instant ->
            instant.toLocalizedDate()
        }
        return this.putOrRemove("availability_dates", formattedAvailabilityDates.toString())
    }

    fun availabilityLessonStartAndEndTime(
        startTime: Int?,
        endTime: Int?
    ): LoggingSearchFilterMetadata {
        // Both keys are set in one chain. The safe call keeps a null argument as null, so its
        // key is removed.
        return this.putOrRemove(
            "availability_lesson_start_time_range",
            startTime?.toString()
        ).putOrRemove(
            "availability_lesson_end_time_range",
            endTime?.toString()
        )
    }

    override fun putOrRemove(key: String, value: String?): LoggingSearchFilterMetadata {
        super.putOrRemove(key, value)
        return this
    }

    /**
     * The zone defaults to the system one, so the same Instant can produce different dates on
     * devices in different zones; a new formatter is built on each call.
     */
    private fun Instant.toLocalizedDate(id: ZoneId = ZoneId.systemDefault()): String {
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return dateTimeFormatter.format(this.atZone(id))
    }
}
