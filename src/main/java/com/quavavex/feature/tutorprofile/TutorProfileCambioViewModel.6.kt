package com.quavavex.feature.tutorprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.feature.tutorprofile.data.UiState.DaySchedule
import com.quavavex.feature.tutorprofile.data.UiState.TimeSlot
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotState
import com.quavavex.feature.tutorprofile.data.UiState.TimeslotUiState
import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.utils.ResourceManager
import com.quavavex.utils.time.isToday
import com.quavavex.utils.time.isTomorrow
import com.quavavex.utils.time.toZonedDateTime
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Builds tutor availability UI state: the profile day grid, and the slots that match the selected
 * query days and time-of-day range.
 */
class TutorProfileCambioViewModel(
    private val resourceManager: ResourceManager,
    private val getTutorScheduleUseCase: GetTutorScheduleUseCase,
) : ViewModel() {

    private var _timeRange: List<Long>? = null
    private var queryDays: Set<Instant>? = null
    private val _uiState = MutableStateFlow(UiState())

    fun List<Pair<LocalDate, List<TimeslotState>>>.toAvailableTimeSlotsProfileV3(): UiState.AvailableTimeSlotsProfileV3 {
        val days: MutableList<DaySchedule> = mutableListOf()
        forEach { (date, timeslots) ->
            val weekday = date.dayOfWeek
                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
            val relativeDate = date.toDateLabel()
            val epochDate = date.toEpochDay()
            days += DaySchedule.Available(
                weekday = weekday,
                relativeDate = relativeDate,
                epochDay = epochDate,
                timeSlots = timeslots.map { timeslot ->
                    TimeSlot(
                        time = timeslot.lowerBound.toInstant().toLocalizedShortTime(),
                        startAt = timeslot.lowerBound.toInstant(),
                        endAt = timeslot.upperBound.toInstant()
                    )
                }.toImmutableList()
            )
        }
        val toMutableList = days.toMutableList()
        // Pad the list with empty days up to a multiple of three.
        if (toMutableList.size % 3 != 0) {
            // For example, 4 days get 2 Empty entries to make 6, and 0 days get none.
            repeat(3 - toMutableList.size % 3) {
                toMutableList += DaySchedule.Empty
            }
        }
        return UiState.AvailableTimeSlotsProfileV3(
            dateSchedules = toMutableList.toImmutableList(),
            onTimeSlotClicked = ::handleTimeSlotClickedV3,
            onClearFilterClicked = ::onClearFilterClicked,
        )
    }

    /**
     * Today and tomorrow use string resources. Other dates use the default locale, for example
     * "March 5".
     */
    private fun LocalDate.toDateLabel(): String = when {
        isToday -> resourceManager.getString(R.string.today)
        isTomorrow -> resourceManager.getString(R.string.tomorrow)
        else -> format(
            DateTimeFormatter.ofPattern(
                "MMMM d",
                Locale.getDefault()
            )
        )
    }

    /**
     * Each call starts another collection in viewModelScope that runs until the ViewModel is
     * cleared. Results other than Success leave the current state unchanged.
     */
    fun loadTutorAvailabilities() {
        getTutorScheduleUseCase(
            getTutorId()
        ).distinctUntilChanged()
            .onEach { result ->
                when (result) {
                    is Result.Success -> {
                        val allTimeSlots: List<Pair<LocalDate, List<TimeslotState>>> = result.data
                        // With no query days set, the list is empty, so every day is filtered out.
                        val queryDay = queryDays?.map { it.toZonedDateTime().toLocalDate() } ?: emptyList()
                        val filteredSlots: List<Pair<LocalDate, List<TimeslotState>>> = allTimeSlots.filter { slot ->
                            slot.first in queryDay
                        }
                        // Both values are minutes after local midnight. If either is missing,
                        // mapByQueryDateTime returns no days.
                        val minutesOfDayStart = _timeRange?.getOrNull(0)
                        val minutesOfDayEnd = _timeRange?.getOrNull(1)
                        // Days whose slots all fall outside the range are dropped after clipping.
                        val mapByQueryDateTime: List<Pair<LocalDate, List<TimeslotState>>> = filteredSlots.mapByQueryDateTime(minutesOfDayStart, minutesOfDayEnd).filter { slot ->
                            slot.second.isNotEmpty()
                        }
                        val newTimeSlots = mapByQueryDateTime.toMatchingTimeSlotsUiState()
                        // Only matchingTimeSlots is replaced; the rest of the state is kept.
                        _uiState.update {
                            it.copy(
                                matchingTimeSlots = newTimeSlots
                            )
                        }
                    }
                    else -> Unit
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Keeps the part of each slot that falls inside the day's time range, in the system zone. For
     * example, start 540 and end 720 give 09:00 to 12:00, and a slot from 08:00 to 10:00 becomes
     * 09:00 to 10:00.
     */
    private fun List<Pair<LocalDate, List<TimeslotState>>>.mapByQueryDateTime(
        minutesOfDayStart: Long?,
        minutesOfDayEnd: Long?
    ): List<Pair<LocalDate, List<TimeslotState>>> {
        if (minutesOfDayStart == null) {
            return emptyList()
        }
        if (minutesOfDayEnd == null) {
            return emptyList()
        }
        // upperLimit holds the range start and lowerLimit holds the range end.
        return this.map { slot ->
            val upperLimit = slot.first.atStartOfDay(ZoneId.systemDefault())
                .plus(minutesOfDayStart, ChronoUnit.MINUTES)
            val lowerLimit = slot.first.atStartOfDay(ZoneId.systemDefault())
                .plus(minutesOfDayEnd, ChronoUnit.MINUTES)

            // The comparisons are strict, so a slot that only touches a range edge is removed.
            // Sorting keeps the slots in ascending start order.
            val overlapped = slot.second
                .sortedBy { it.lowerBound }.filter { timeslot: TimeslotState ->
                    upperLimit.isBefore(timeslot.upperBound)
                }.filter { timeslot: TimeslotState ->
                    lowerLimit.isAfter(timeslot.lowerBound)
                }.map { timeslot: TimeslotState ->
                    when {
                        // overlapped, take the part inside the range.
                        upperLimit.isAfter(timeslot.lowerBound) ->
                            timeslot.copy(lowerBound = upperLimit)
                        // Reached only when the slot starts inside the range, so its end is cut
                        // back to the range end.
                        lowerLimit.isBefore(timeslot.upperBound) ->
                            timeslot.copy(upperBound = lowerLimit)
                        else -> timeslot
                    }
                }
            slot.copy(second = overlapped)
        }
    }

    /**
     * Each day becomes a localized medium-date label paired with its slot rows. Clicking a row
     * books that slot's start and end in epoch millis.
     */
    private fun List<Pair<LocalDate, List<TimeslotState>>>.toMatchingTimeSlotsUiState(): ImmutableList<Pair<String, ImmutableList<TimeslotUiState>>> {
        val matchingTimeSlots: MutableList<Pair<String, ImmutableList<TimeslotUiState>>> = mutableListOf<Pair<String, ImmutableList<TimeslotUiState>>>()
        for ((date, timeslots) in this) {
            val matchingTimeSlotsUiState: MutableList<TimeslotUiState> = mutableListOf()
            for (timeSlot in timeslots) {
                matchingTimeSlotsUiState.add(
                    TimeslotUiState(
                        title = resourceManager.getString(
                            R.string.timeslot_bound,
                            timeSlot.lowerBound.toInstant().toLocalizedShortTime(),
                            timeSlot.upperBound.toInstant().toLocalizedShortTime()
                        ),
                        fromTimeMillis = timeSlot.lowerBound.toInstant().toEpochMilli(),
                        toTimeMillis = timeSlot.upperBound.toInstant().toEpochMilli(),
                        onEventClicked = { ->
                            handleTimeSlotClickedV3(
                                tutorId = getTutorId(),
                                startAtInMillis = timeSlot.lowerBound.toInstant().toEpochMilli(),
                                endAtInMillis = timeSlot.upperBound.toInstant().toEpochMilli(),
                            )
                        }
                    )
                )
            }
            matchingTimeSlots.add(
                date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)) to matchingTimeSlotsUiState.toImmutableList()
            )
        }
        return matchingTimeSlots.toImmutableList()
    }

    fun List<TimeslotState>.toAvailableTimeSlotsProfile(): UiState.AvailableTimeSlotsProfile {
        return UiState.AvailableTimeSlotsProfile(
            relativeDate = firstOrNull()?.lowerBound?.toRelativeDate(),
            timeSlots = map {
                UiState.TimeSlot(
                    time = it.lowerBound.toInstant().toLocalizedShortTime(),
                    startAt = it.lowerBound.toInstant(),
                    endAt = it.upperBound.toInstant()
                )
            }.toImmutableList(),
            onTimeSlotClicked = ::handleTimeSlotClicked,
        )
    }

    private fun ZonedDateTime.toRelativeDate(): String = when {
        toLocalDate().isToday -> resourceManager.getString(R.string.today)
        toLocalDate().isTomorrow -> resourceManager.getString(R.string.tomorrow)
        else -> toInstant().toLocalizedMediumDate()
    }
}
