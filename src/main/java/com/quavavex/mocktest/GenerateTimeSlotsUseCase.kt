/*
 * Turns mock-test availability windows into 15-minute bookable slots, grouped first by the local
 * start-of-day instant in the device time zone and then by AvailabilityTime block. Each window is
 * walked from its start up to, but not including, its end, so a 09:00–10:00 window yields 09:00,
 * 09:15, 09:30 and 09:45.
 */
package com.quavavex.mocktest

import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.mocktest.mocktestrequest.AvailabilityTime
import com.quavavex.mocktest.mocktestrequest.TimeSlot
import com.quavavex.service.ielts.MockTestTimes
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class GenerateTimeSlotsUseCase @Inject constructor() {

    operator fun invoke(
        mockTestTimes: List<MockTestTimes>,
        deviceTimeZone: ZoneId = ZoneId.systemDefault()
    ): Map<Instant, LinkedHashMap<AvailabilityTime, List<TimeSlot>>> {
        // mutableMapOf keeps insertion order, so days appear in the order they are first reached,
        // and windows that fall on the same local day merge into one entry.
        val dateTimeSlotsMap = mutableMapOf<Instant, LinkedHashMap<AvailabilityTime, List<TimeSlot>>>()

        mockTestTimes.forEach { mockTestTime ->
            var currentTime = mockTestTime.startTime
            while (currentTime < mockTestTime.endTime) {
                val localDateTime = ZonedDateTime.ofInstant(currentTime, deviceTimeZone)
                val baseDate = ZonedDateTime.ofInstant(localDateTime.toInstant(), deviceTimeZone)
                    .truncatedTo(ChronoUnit.DAYS) // Strip time
                val localMinute = localDateTime.minute
                val localHour = localDateTime.hour
                // Rebuilds the slot instant from the local day plus hour and minute only, so
                // seconds are dropped: a window starting at 09:07:30 gives 09:07:00.
                val targetAvailabilityTime = baseDate.withHour(localHour).withMinute(localMinute)
                // Time block is [first, second) in hours of the day
                val timeOfDayKey = AvailabilityTime.entries.find {
                    it.timeBlock.first.toLong() <= localHour && localHour < it.timeBlock.second.toLong()
                } ?: AvailabilityTime.EVENING

                val timeSlotsByTimeOfDay = dateTimeSlotsMap
                    .getOrPut(baseDate.toInstant()) { linkedMapOf() }
                // The list is replaced with a new one on each append rather than mutated in place;
                // an empty list, or a window whose end is not after its start, adds nothing to the
                // map.
                val timeSlots = timeSlotsByTimeOfDay.getOrDefault(timeOfDayKey, arrayListOf())
                timeSlotsByTimeOfDay[timeOfDayKey] = timeSlots + TimeSlot(
                    currentTime.toLocalizedShortTime(deviceTimeZone),
                    targetAvailabilityTime.toInstant()
                )

                // Slots are 15 minutes apart
                currentTime = currentTime.plusSeconds(900L)
            }
        }
        return dateTimeSlotsMap
    }
}
