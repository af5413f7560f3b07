/*
 * Mirrors the user's reserved lessons into the device calendar, one event per lesson. After
 * checking write-calendar permission, it takes the first emission of the lessons flow starting
 * three hours ago. Each lesson is looked up by id through CalendarManager, then its event is
 * inserted or updated for active states and deleted for drafted, cancelled or unknown ones. The
 * action returns success true after a full pass, and an illegal-state error when permission is
 * missing or fetching lessons fails.
 */
package com.quavavex.domain.calendar

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.quavavex.common.R
import com.quavavex.data.core.Result
import com.quavavex.data.core.wrapInSuccess
import com.quavavex.domain.core.Action
import com.quavavex.domain.lesson.GetFutureLessonsUseCase
import com.quavavex.domain.lesson.LessonListable.State
import com.quavavex.service.lessonv2.LessonV2
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SyncCalendarAction @Inject constructor(
    private val calendarManager: CalendarManager,
    private val getFutureLessonsUseCase: GetFutureLessonsUseCase,
    @ApplicationContext private val context: Context
) : Action<Unit, Result<Boolean>> {
    override suspend fun execute(params: Unit): Result<Boolean> {
        val hasAccess = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
        if (!hasAccess) {
            return Result.IllegalStateError()
        }

        // Before 3 hours
        val threeHoursBefore = Instant.now().minus(Duration.ofHours(3L))
        // Only the first flow emission is used, so one sync reflects a single snapshot. Lessons
        // that began within the last three hours are still included.
        val response = getFutureLessonsUseCase.execute(from = threeHoursBefore, schedulingType = LessonV2.SchedulingType.RESERVED).first()
        if (response is Result.Success) {
            response.data.forEach {
                // Looking up the event before branching lets each state choose between insert,
                // update and delete with one query.
                val eventId = calendarManager.queryEvent(it.lessonId)
                when (it.state) {
                    State.PROPOSED,
                    State.CONFIRMED,
                    State.STARTED,
                    State.PAUSED,
                    State.DONE -> {
                        val eventTitle = context.getString(R.string.sync_calendar_event_title, it.tutorName)
                        if (eventId != null) {
                            // --> Update
                            calendarManager.updateEvent(eventId, eventTitle, it.startTime.toEpochMilli(), it.getDuration())
                        } else {
                            // New events get an alarm with a reminder 15 minutes before the start.
                            // Later updates leave that reminder unchanged.
                            calendarManager.insertEvent(it.lessonId, eventTitle, it.startTime.toEpochMilli(), it.getDuration(), true, 15)
                        }
                    }
                    State.DRAFTED,
                    State.CANCELLED,
                    State.UNKNOWN -> {
                        // There is nothing to remove when the lesson never got an event.
                        if (eventId != null) {
                            // --> Delete
                            calendarManager.deleteEvent(eventId)
                        }
                    }
                }
            }
            // Success is reported even if individual inserts returned null or updates changed zero
            // rows.
            return true.wrapInSuccess()
        } else {
            return Result.IllegalStateError()
        }
    }
}
