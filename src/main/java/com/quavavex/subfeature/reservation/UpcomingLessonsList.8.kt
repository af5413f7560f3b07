package com.quavavex.subfeature.reservation

import androidx.compose.runtime.Composable
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.scheduling.UpcomingLessonUiItem
import java.time.Instant
import kotlinx.collections.immutable.persistentListOf

/**
 * Each item shares the same id, eventId and lessonId ("1"), so the items differ only in the state
 * and flag fields set below. Every startInstant comes from Instant.now() at composition, so any
 * output derived from it changes between preview runs. The date and day strings are fixed and do
 * not follow from it.
 */
@PreviewWithBackground
@Composable
fun UpcomingLessonsHomeCardPreview() {
    // The items cover each State value (ONGOING, PENDING_TUTOR_CONFIRMATION,
    // PENDING_STUDENT_CONFIRMATION and CONFIRMED) in one list. PENDING_STUDENT_CONFIRMATION
    // appears twice: once with an Invitation and isUpcomingClass set, and once as a repeat lesson
    // with no invitation. CONFIRMED also appears twice, differing only in isAbleToEndLessonEarly.
    // The PENDING_TUTOR_CONFIRMATION item is the only one with isDummyLesson set. The list is
    // built with persistentListOf, so preview data and real callers pass the same immutable
    // collection type.
    UpcomingLessonList(
        list = persistentListOf(
            UpcomingLessonUiItem(
                id = "1",
                subtitle = "title",
                tutorName = "tutor1",
                eventId = "1",
                lessonId = "1",
                lessonDuration = 30L,
                date = "Monday",
                day = "12:00 PM",
                startInstant = Instant.now(),
                cancellationType = null,
                repeatLessonEventId = null,
                state = UpcomingLessonUiItem.State.ONGOING,
                isAbleToEndLessonEarly = false,
                isAbleToCancelLessonWithinCancellationPeriod = false,
                isUpcomingClass = false,
                repeatLessonIndex = null,
                isDummyLesson = false,
            ),
            UpcomingLessonUiItem(
                id = "1",
                subtitle = "title",
                tutorName = "tutor2",
                eventId = "1",
                lessonId = "1",
                lessonDuration = 30L,
                date = "Monday",
                day = "12:00 PM",
                startInstant = Instant.now(),
                cancellationType = null,
                repeatLessonEventId = null,
                state = UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION,
                isAbleToEndLessonEarly = false,
                isAbleToCancelLessonWithinCancellationPeriod = false,
                isUpcomingClass = false,
                repeatLessonIndex = null,
                isDummyLesson = true,
            ),
            // Pending student confirmation with invitation
            UpcomingLessonUiItem(
                id = "1",
                subtitle = "title",
                tutorName = "tutor3",
                eventId = "1",
                lessonId = "1",
                lessonDuration = 30L,
                date = "Monday",
                day = "12:00 PM",
                startInstant = Instant.now(),
                cancellationType = null,
                repeatLessonEventId = null,
                state = UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION,
                isAbleToEndLessonEarly = false,
                isAbleToCancelLessonWithinCancellationPeriod = false,
                invitation =
                    UpcomingLessonUiItem.Invitation(
                        id = "1",
                        subtitle = "subtitle",
                        title = "title",
                        senderName = "senderName",
                    ),
                isUpcomingClass = true,
                repeatLessonIndex = null,
                isDummyLesson = false,
            ),
            // Repeat lesson pending student confirmation without invitation
            UpcomingLessonUiItem(
                id = "1",
                subtitle = "title",
                isRepeatLesson = true,
                tutorName = "tutor5",
                eventId = "1",
                lessonId = "1",
                lessonDuration = 30L,
                date = "Monday",
                day = "12:00 PM",
                startInstant = Instant.now(),
                cancellationType = null,
                repeatLessonEventId = null,
                state = UpcomingLessonUiItem.State.PENDING_STUDENT_CONFIRMATION,
                isAbleToEndLessonEarly = false,
                isAbleToCancelLessonWithinCancellationPeriod = false,
                isUpcomingClass = false,
                repeatLessonIndex = null,
                isDummyLesson = false,
            ),
            UpcomingLessonUiItem(
                id = "1",
                subtitle = "title",
                tutorName = "tutor4",
                eventId = "1",
                lessonId = "1",
                lessonDuration = 30L,
                date = "Monday",
                day = "12:00 PM",
                startInstant = Instant.now(),
                cancellationType = null,
                repeatLessonEventId = null,
                state = UpcomingLessonUiItem.State.CONFIRMED,
                isAbleToEndLessonEarly = false,
                isAbleToCancelLessonWithinCancellationPeriod = false,
                isUpcomingClass = false,
                repeatLessonIndex = null,
                isDummyLesson = false,
            ),
            UpcomingLessonUiItem(
                id = "1",
                subtitle = "title",
                tutorName = "tutor5",
                eventId = "1",
                lessonId = "1",
                lessonDuration = 30L,
                date = "Monday",
                day = "12:00 PM",
                startInstant = Instant.now(),
                cancellationType = null,
                repeatLessonEventId = null,
                state = UpcomingLessonUiItem.State.CONFIRMED,
                isAbleToEndLessonEarly = true,
                isAbleToCancelLessonWithinCancellationPeriod = false,
                isUpcomingClass = false,
                repeatLessonIndex = null,
                isDummyLesson = false,
            ),
        ),
    )
}

/**
 * This preview varies isRepeatLesson while keeping the other fields as in the first preview. Its
 * items are one non-repeat CONFIRMED lesson, then repeat lessons in PENDING_TUTOR_CONFIRMATION and
 * CONFIRMED. In the repeat items, repeatLessonIndex and repeatLessonEventId stay null, so only the
 * isRepeatLesson flag sets them apart from the first item.
 */
@PreviewWithBackground
@Composable
fun UpcomingRepeatLessonsHomeCardPreview() {
    // Three items are enough to put a non-repeat lesson next to repeat lessons in two states. The
    // tutorName values mark which case each row is, since every id field is "1".
    UpcomingLessonList(
        list = persistentListOf(
            UpcomingLessonUiItem(
                id = "1",
                subtitle = "title",
                isRepeatLesson = false,
                tutorName = "tutor1",
                eventId = "1",
                lessonId = "1",
                lessonDuration = 30L,
                date = "Monday",
                day = "12:00 PM",
                startInstant = Instant.now(),
                cancellationType = null,
                repeatLessonEventId = null,
                state = UpcomingLessonUiItem.State.CONFIRMED,
                isAbleToEndLessonEarly = false,
                isAbleToCancelLessonWithinCancellationPeriod = false,
                isUpcomingClass = false,
                repeatLessonIndex = null,
                isDummyLesson = false,
            ),
            // Repeat lesson state pending tutor confirmation
            UpcomingLessonUiItem(
                id = "1",
                subtitle = "title",
                isRepeatLesson = true,
                tutorName = "tutor5",
                eventId = "1",
                lessonId = "1",
                lessonDuration = 30L,
                date = "Monday",
                day = "12:00 PM",
                startInstant = Instant.now(),
                cancellationType = null,
                repeatLessonEventId = null,
                state = UpcomingLessonUiItem.State.PENDING_TUTOR_CONFIRMATION,
                isAbleToEndLessonEarly = false,
                isAbleToCancelLessonWithinCancellationPeriod = false,
                isUpcomingClass = false,
                repeatLessonIndex = null,
                isDummyLesson = false,
            ),
            UpcomingLessonUiItem(
                id = "1",
                subtitle = "title",
                isRepeatLesson = true,
                tutorName = "tutor1",
                eventId = "1",
                lessonId = "1",
                lessonDuration = 30L,
                date = "Monday",
                day = "12:00 PM",
                startInstant = Instant.now(),
                cancellationType = null,
                repeatLessonEventId = null,
                state = UpcomingLessonUiItem.State.CONFIRMED,
                isAbleToEndLessonEarly = false,
                isAbleToCancelLessonWithinCancellationPeriod = false,
                isUpcomingClass = false,
                repeatLessonIndex = null,
                isDummyLesson = false,
            ),
        ),
    )
}
