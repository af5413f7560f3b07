/*
 * Builds the bookable paid-trial reservation times and groups them by local date and part of day
 * for display. createReservationTimeSlotsForPaidTrial produces chronological UTC instants every
 * half hour. invoke then moves work to the default dispatcher and turns each instant into a
 * TimeSlotMapBuilder in the device zone, dropping instants outside the morning-to-evening hours.
 * Next it fills a nested map keyed by formatted date and then PartOfDay. Finally it flattens that
 * map into DateSlot and PartOfDaySlot values, with labels from ResourceManager.
 */
package com.quavavex.onboardingpaidtrial.domain

import com.quavavex.common.R
import com.quavavex.legacycommon.utils.toLocalizedMediumDateWithDay
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.utils.ResourceManager
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.withContext

class ReservationTimesUseCase
    @Inject
    constructor(
        private val resourceManager: ResourceManager,
        private val dispatcherProvider: DispatcherProvider,
    ) {
        // Two slots per hour (on the hour and half past), starting three hours ahead and spanning seven days
        private fun createReservationTimeSlotsForPaidTrial(): List<Instant> {
            val timeSlotList = mutableListOf<Instant>()

            val currentDateTimeUTC = Instant.now()
            // Truncating after adding three hours lands on a whole hour that can be under three
            // hours away: at 10:40 the first slot is 13:00, 2h20m ahead.
            var slotDateTimeUTC =
                currentDateTimeUTC
                    .plus(3, ChronoUnit.HOURS)
                    .truncatedTo(ChronoUnit.HOURS)

            val timeSlotLimitUTC = currentDateTimeUTC.plus(7, ChronoUnit.DAYS)

            // Only the on-the-hour instant is compared with the limit, so the half-past instant
            // added with it can fall up to 30 minutes after the limit.
            while (slotDateTimeUTC.isBefore(timeSlotLimitUTC)) {
                timeSlotList.add(slotDateTimeUTC)
                timeSlotList.add(slotDateTimeUTC.plus(30, ChronoUnit.MINUTES))
                slotDateTimeUTC = slotDateTimeUTC.plus(1, ChronoUnit.HOURS)
            }
            return timeSlotList
        }

        suspend operator fun invoke(deviceTimeZone: ZoneId = ZoneId.systemDefault()): ImmutableList<DateSlot> =
            withContext(dispatcherProvider.default()) {
                val reservationSlots = createReservationTimeSlotsForPaidTrial()

                // mutableMapOf keeps insertion order, and the slots arrive in time order, so
                // dates, and parts of day within a date, come out in chronological order. Grouping
                // is by the formatted date string, so two instants share a date exactly when they
                // format to the same text.
                val globalMap = mutableMapOf<String, MutableMap<PartOfDay, List<TimeSlotMapBuilder>>>()
                reservationSlots
                    .map {
                        it.toTimeSlotMapBuilder(localTimeZone = deviceTimeZone)
                    }.forEach {
                        // A null builder means the local hour is before 7, so that slot is
                        // skipped.
                        if (it == null) return@forEach
                        val localMap = globalMap[it.formattedDate] ?: mutableMapOf()
                        val listForTheDate = localMap[it.partOfDay] ?: listOf()
                        // Appending keeps each part-of-day list in time order. Each append builds
                        // a new list.
                        localMap[it.partOfDay] = listForTheDate + it
                        globalMap[it.formattedDate] = localMap
                    }

                // Iterating the map keys gives one DateSlot per local date that kept at least one
                // slot, in first-seen order.
                val list =
                    globalMap.keys.map { formattedDate ->
                        val partOfDaySlotsForDate =
                            globalMap[formattedDate]?.keys?.map { partOfDay ->
                                val timeSlots = globalMap[formattedDate]?.get(partOfDay)
                                PartOfDaySlot(
                                    partOfDay = partOfDay,
                                    partOfDayDisplay = partOfDayToString(partOfDay),
                                    timeSlots = timeSlots?.toTimeSlotList() ?: listOf(),
                                )
                            } ?: listOf()
                        DateSlot(formattedDate = formattedDate, partOfDaySlots = partOfDaySlotsForDate)
                    }.toImmutableList()
                return@withContext list
            }

        private fun Instant.toTimeSlotMapBuilder(localTimeZone: ZoneId = ZoneId.systemDefault()): TimeSlotMapBuilder? {
            val zonedDateTime = this.atZone(localTimeZone)
            // Converting to a zone and back gives the same instant, so localizedTime holds the
            // original moment. The zone only affects the hour check and the formatted strings.
            val localizedInstant = this.atZone(localTimeZone).toInstant()
            // The local hour decides the part of day. For hours 0 to 6 it returns null, and the
            // caller drops the slot.
            val partOfDay = determinePartOfDay(zonedDateTime.hour) ?: return null
            val formattedDate = localizedInstant.toLocalizedMediumDateWithDay(deviceTimeZone = localTimeZone)
            val formattedTime = localizedInstant.toLocalizedShortTime(deviceTimeZone = localTimeZone)
            return TimeSlotMapBuilder(
                localizedTime = localizedInstant,
                formattedDate = formattedDate,
                formattedTime = formattedTime,
                partOfDay = partOfDay,
            )
        }

        private fun partOfDayToString(partOfDay: PartOfDay): String =
            when (partOfDay) {
                PartOfDay.Morning -> resourceManager.getString(R.string.paid_trial_part_of_day_morning)
                PartOfDay.Afternoon -> resourceManager.getString(R.string.paid_trial_part_of_day_afternoon)
                PartOfDay.Evening -> resourceManager.getString(R.string.paid_trial_part_of_day_evening)
            }

        data class DateSlot(
            val formattedDate: String,
            val partOfDaySlots: List<PartOfDaySlot>,
        )

        data class PartOfDaySlot(
            val partOfDay: PartOfDay,
            val partOfDayDisplay: String,
            val timeSlots: List<TimeSlot>,
        )

        data class TimeSlot(
            val localizedTime: Instant,
            val formattedTime: String,
            val partOfDay: PartOfDay,
        )

        // Intermediate record that carries formattedDate, the grouping key. TimeSlot does not keep
        // that field.
        private data class TimeSlotMapBuilder(
            val localizedTime: Instant,
            val formattedDate: String,
            val formattedTime: String,
            val partOfDay: PartOfDay,
        )

        enum class PartOfDay { Morning, Afternoon, Evening }

        private fun List<TimeSlotMapBuilder>.toTimeSlotList(): List<TimeSlot> =
            this.map {
                TimeSlot(
                    localizedTime = it.localizedTime,
                    formattedTime = it.formattedTime,
                    partOfDay = it.partOfDay,
                )
            }

        companion object {
            /**
             * The ranges are 7–11 Morning, 12–18 Afternoon and 19–23 Evening. For example, hour 18
             * is Afternoon because AFTERNOON_END is 18, and hour 19 is Evening.
             */
            private fun determinePartOfDay(hour: Int): PartOfDay? =
                when {
                    hour in MORNING_START..MORNING_END -> PartOfDay.Morning
                    hour in AFTERNOON_START..AFTERNOON_END -> PartOfDay.Afternoon
                    hour >= EVENING_START -> PartOfDay.Evening
                    else -> null
                }

            private const val MORNING_START = 7
            private const val AFTERNOON_START = 12
            private const val EVENING_START = 19
            /**
             * The ends are derived from the next start, so the ranges stay contiguous when a start
             * constant is changed.
             */
            private const val AFTERNOON_END = EVENING_START - 1
            private const val MORNING_END = AFTERNOON_START - 1
        }
    }
