/*
 * Renders the lesson-history block of the home screen: a heading, one review row per lesson in the
 * ui state, and, when the state asks for it, a "see all" card. Everything shown comes from
 * PastLessonsCardUiState. Clicks go back to that state's callbacks: a row passes its lesson id to
 * onLessonHistoryClick, and the card calls onSeeAllHistoryClick. Each click is wrapped in
 * loggedOnClick with its own tag. Two previews feed the card fixed sample states: a mixed list
 * including a group lesson, and a single mock-test lesson.
 */
package com.quavavex.feature.home.pastlessons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.feature.home.LoggingTags
import com.quavavex.legacycommon.utils.toLocalizedRelativeDayOrShortDate
import com.quavavex.service.tutorstudentfeedback.AiTutorStudentFeedback
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.OverflowCard
import com.quavavex.uicomponent.lessonreview.LessonReviewRep
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.collections.immutable.persistentListOf

/**
 * whiteText only switches the heading colour between white and black; the rows and the overflow
 * card ignore it. The caller's modifier goes to the outer column alone.
 */
@Composable
fun LessonHistoryHomeCard(
    uiState: PastLessonsCardUiState,
    modifier: Modifier = Modifier,
    whiteText: Boolean = false,
) {
    // The outer column spaces its three parts (heading, rows, overflow card) by spacing400, so
    // hiding the overflow card removes one gap along with it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading uses the lesson_history resource in the all-caps Size000 style.
        Text(
            stringResource(id = R.string.lesson_history),
            color = if (whiteText) Colors.white else Colors.black,
            style = Typography.Size000.allCaps(),
        )

        // Rows sit in their own full-width column with the same spacing400 gap. This keeps the gap
        // between rows equal to the gap around the whole list. An empty lessons list leaves this
        // column empty while the heading still shows.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows follow the order of uiState.lessons; nothing here sorts, filters or limits
            // them.
            uiState.lessons.forEach { lesson ->
                val tutorName =
                    if (lesson.isIeltsMockTest == true) {
                        // The check is written as == true, so a flag that is anything other than
                        // true shows the tutor's name. For example, a lesson with isIeltsMockTest
                        // = true gets the mock_test string as its title, and its tutorName is not
                        // used.
                        stringResource(id = R.string.mock_test)
                    } else {
                        // For every other lesson the tutor's name becomes the row title.
                        lesson.tutorName
                    }

                // The row's time comes from startTime, formatted against the current Android
                // context as a relative day or a short date. The avatar, participant avatars,
                // group flag and feedback flag are passed through unchanged.
                LessonReviewRep(
                    title = tutorName,
                    time = lesson.startTime.toLocalizedRelativeDayOrShortDate(LocalContext.current),
                    tutorAvatarUrl = lesson.avatarUrl,
                    participantAvatarUrls = lesson.participantAvatarUrls,
                    isGroup = lesson.isGroupLesson,
                    isFeedback = lesson.hasFeedback,
                    onClick = loggedOnClick(
                        LoggingTags.VIEW_PAST_LESSON_BUTTON,
                        onClick = remember(uiState, lesson) { { uiState.onLessonHistoryClick(lesson.id) } },
                    ),
                )
            }
        }
        // showOverflow alone decides whether the card appears; it is not derived from the number
        // of lessons.
        if (uiState.showOverflow) {
            // The lambda is remembered with uiState as its only key. It is rebuilt only when the
            // state changes, and each rebuild calls that state's onSeeAllHistoryClick.
            OverflowCard(
                text = stringResource(id = R.string.see_all),
                onClick = loggedOnClick(
                    LoggingTags.VIEW_PAST_LESSONS_BUTTON,
                    onClick = remember(uiState) { { uiState.onSeeAllHistoryClick() } },
                ),
            )
        }
    }
}

/**
 * Preview with three confirmed lessons: one started a day ago and two starting now, the last of
 * them a group lesson. showOverflow is on, so the "see all" card is drawn as well.
 */
@Preview
@Composable
fun LessonHistoryHomeCardPreview() {
    // The gray background and 16 dp padding stand in for the home screen around the card, so
    // spacing and the black heading text show as they would in place.
    Column(
        modifier = Modifier
            .background(Colors.gray100)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // uiState is built without click callbacks, so the preview relies on
        // PastLessonsCardUiState supplying defaults for them.
        LessonHistoryHomeCard(
            uiState = PastLessonsCardUiState(
                lessons = persistentListOf(
                    LessonListable.LessonV2(
                        lessonId = "1",
                        avatarUrl = null,
                        tutorName = "awesome tutor",
                        tutorId = "1",
                        startTime = Instant.now().minus(1, ChronoUnit.DAYS),
                        endTime = Instant.now(),
                        state = LessonListable.State.CONFIRMED,
                        isPaidTrial = false,
                        isGroupLesson = false,
                        lessonPlanId = null,
                        studentIds = listOf("1"),
                        isIeltsMockTest = false,
                        participantAvatarUrls = persistentListOf(
                            "https://randomuser.me/api/portraits",
                            "https://randomuser.me/api/portraits",
                        ),
                    ),
                    LessonListable.LessonV2(
                        lessonId = "2",
                        avatarUrl = null,
                        tutorName = "another awesome tutor",
                        tutorId = "2",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                        state = LessonListable.State.CONFIRMED,
                        isPaidTrial = false,
                        isGroupLesson = false,
                        lessonPlanId = null,
                        studentIds = listOf("1"),
                        isIeltsMockTest = false,
                        participantAvatarUrls = persistentListOf(
                            "https://randomuser.me/api/portraits",
                            "https://randomuser.me/api/portraits",
                        ),
                    ),
                    LessonListable.LessonV2(
                        lessonId = "2",
                        avatarUrl = null,
                        tutorName = "another awesome tutor",
                        tutorId = "2",
                        startTime = Instant.now(),
                        endTime = Instant.now(),
                        state = LessonListable.State.CONFIRMED,
                        isPaidTrial = false,
                        isGroupLesson = true,
                        lessonPlanId = null,
                        studentIds = listOf("1"),
                        isIeltsMockTest = false,
                        participantAvatarUrls = persistentListOf(
                            "https://randomuser.me/api/portraits",
                            "https://randomuser.me/api/portraits",
                        ),
                    ),

                ),
                showOverflow = true,
            ),
        )
    }
}

/**
 * Preview of the mock-test branch, with one lesson flagged isIeltsMockTest.
 */
@Preview
@Composable
fun LessonHistoryIeltsHomeCardPreview() {
    // Same gray, padded wrapper as the first preview, so the two render side by side under the
    // same conditions.
    Column(
        modifier = Modifier
            .background(Colors.gray100)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Although this lesson has a tutorName, the row shows the mock_test string as its title;
        // showOverflow keeps the "see all" card visible below it.
        LessonHistoryHomeCard(
            uiState = PastLessonsCardUiState(
                lessons = persistentListOf(
                    LessonListable.LessonV2(
                        lessonId = "1",
                        avatarUrl = null,
                        tutorName = "awesome tutor",
                        tutorId = "1",
                        startTime = Instant.now().minus(1, ChronoUnit.DAYS),
                        endTime = Instant.now(),
                        state = LessonListable.State.CONFIRMED,
                        isPaidTrial = false,
                        isGroupLesson = false,
                        lessonPlanId = null,
                        studentIds = listOf("1"),
                        isIeltsMockTest = true,
                        participantAvatarUrls = persistentListOf(
                            "https://randomuser.me/api/portraits",
                            "https://randomuser.me/api/portraits",
                        ),
                    ),

                ),
                showOverflow = true,
            ),
        )
    }
}
