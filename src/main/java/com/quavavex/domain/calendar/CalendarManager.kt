/*
 * Writes lesson appointments into the device calendar through the CalendarContract content
 * provider, and later finds, updates and deletes them. Inserting first picks a target calendar. It
 * then stores the lesson id in the event description and attaches an alert reminder to the new
 * event id. The lookup matches on that description, and the event id it returns is what the update
 * and delete calls take. Every call runs content-resolver work on the caller's thread, and
 * calendar permission must already be granted.
 */
package com.quavavex.domain.calendar

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

class CalendarManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Returns the reminder row's Uri, not the event's. Null means no visible calendar was found or
     * the event insert failed. The duration is converted to milliseconds: a start of 1,000,000
     * with 45 minutes gives an end of 3,701,000.
     */
    fun insertEvent(lessonId: String, eventName: String, startTime: Long, durationInMinutes: Long, hasAlarm: Boolean, remindBefore: Int): Uri? {
        // A missing calendar becomes -1, so the single check below covers both cases.
        val calId = queryCalendar() ?: -1L
        if (calId < 0) return null
        val beginTime = Calendar.getInstance().apply { timeInMillis = startTime }
        val endTime = Calendar.getInstance().apply { timeInMillis = startTime + durationInMinutes.timeInMillis() }
        // Insert event
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calId)
            put(CalendarContract.Events.TITLE, eventName)
            // The lesson id goes into the description because queryEvent searches on this column
            // to find the event again.
            put(CalendarContract.Events.DESCRIPTION, lessonId)
            put(CalendarContract.Events.DTSTART, beginTime.timeInMillis)
            put(CalendarContract.Events.DTEND, endTime.timeInMillis)
            put(CalendarContract.Events.HAS_ALARM, if (hasAlarm) 1 else 0)  // 0 for false, 1 for true
            // The timezone comes from the default Calendar instance, which is the device's current
            // zone.
            put(CalendarContract.Events.EVENT_TIMEZONE, beginTime.timeZone.id)
        }

        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        Timber.tag("Calendar").d("--> added event: $uri")
        // Without an event Uri there is no id to attach the reminder to, so the method stops here.
        uri ?: return null

        // Add reminder
        val reminderValues = ContentValues().apply {
            // The event id is the last path segment of the Uri returned by the insert.
            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
            put(CalendarContract.Reminders.MINUTES, remindBefore)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
    }

    /**
     * Changes only the title, start and end. Description, alarm, timezone and reminder stay as
     * they were inserted. Returns the provider's count of changed rows.
     */
    fun updateEvent(eventId: Long, eventName: String, startTime: Long, durationInMinutes: Long): Int {
        val values = ContentValues()
        val beginTime = Calendar.getInstance().apply { timeInMillis = startTime }
        val endTime = Calendar.getInstance().apply { timeInMillis = startTime + durationInMinutes.timeInMillis() }
        values.put(CalendarContract.Events.TITLE, eventName)
        values.put(CalendarContract.Events.DTSTART, beginTime.timeInMillis)
        values.put(CalendarContract.Events.DTEND, endTime.timeInMillis)

        val updateUri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val rows: Int = context.contentResolver.update(updateUri, values, null, null)
        Timber.d("--> Rows updated: $rows")
        return rows
    }

    /**
     * Chooses the calendar that new events go into. It takes the lowest-id visible primary
     * calendar, or else the lowest-id visible calendar, and returns null if there is none or the
     * query yields no cursor.
     */
    private fun queryCalendar(): Long? {
        val projection: Array<String> = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.ACCOUNT_NAME,
            CalendarContract.Calendars.ACCOUNT_TYPE,
            CalendarContract.Calendars.OWNER_ACCOUNT
        )
        var calCursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY}=1",
            null,
            "${CalendarContract.Calendars._ID} ASC"
        )
        // A null cursor skips the fallback. Only an empty result retries the query without the
        // primary condition.
        if (calCursor != null && calCursor.count <= 0) {
            calCursor.close()
            calCursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                "${CalendarContract.Calendars.VISIBLE} = 1",
                null,
                "${CalendarContract.Calendars._ID} ASC"
            )
        }
        var calId: Long? = null
        if (calCursor != null && calCursor.moveToFirst()) {
            val columnIndex: Int = calCursor.getColumnIndex(projection[0])
            // The id column is read as a string and parsed to Long.
            if (columnIndex >= 0) calId = calCursor.getString(columnIndex).toLong()
        }
        calCursor?.close()
        Timber.tag("Calendar").d("--> calId: $calId")
        return calId
    }

    /**
     * Returns the id in the first row the provider gives back for the lesson id, or null. Any
     * further events with the same description are ignored.
     */
    fun queryEvent(lessonId: String): Long? {
        val projectionEvent = arrayOf(
            CalendarContract.Events._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
        )
        // The lesson id is bound as a selection argument rather than concatenated into the SQL.
        val selectionEvent = "((${CalendarContract.Events.DESCRIPTION} = ?))"
        val selectionArgsEvent: Array<String> = arrayOf(lessonId)
        val eventCursor = context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projectionEvent,
            selectionEvent,
            selectionArgsEvent,
            null
        )
        var eventId: Long? = null
        if (eventCursor != null && eventCursor.moveToFirst()) {
            val columnIndex = eventCursor.getColumnIndex(projectionEvent[0])
            if (columnIndex >= 0) {
                eventId = eventCursor.getLong(columnIndex)
            }
        }
        eventCursor?.close()
        Timber.d("--> query event Id: $eventId")
        return eventId
    }

    /**
     * Removes the event row by id; the deleted-row count is only logged.
     */
    fun deleteEvent(eventId: Long) {
        val deleteUri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val rows: Int = context.contentResolver.delete(deleteUri, null, null)
        Timber.d("--> Rows deleted: $rows")
    }

    // Minutes to milliseconds
    private fun Long.timeInMillis(): Long = this * 60000L
}
