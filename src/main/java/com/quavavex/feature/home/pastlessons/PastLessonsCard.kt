/*
 * Renders a home-screen card that lists past lessons: a heading, a subtitle, one clickable row per
 * lesson with dividers between them, and a button that opens the full history. PastLessonsCard
 * lays out the card and loops over the list, passing each lesson to PastLessonCard, which reports
 * the tapped lesson's id to the caller's onLessonClick. The row tap and the bottom button each
 * pass their callback through loggedOnClick, each under its own logging tag. No state is kept
 * here, so every recomposition draws only from the parameters.
 */
package com.quavavex.feature.home.pastlessons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.domain.lesson.LessonListable
import com.quavavex.feature.home.LoggingTags
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.HeightSpacer
import com.quavavex.uicomponent.HomeCard

import java.time.Instant

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The card's width is always forced to full width on top of the caller's modifier. An empty list
 * draws no dividers and no rows, so the button follows the subtitle spacer directly.
 */
@Deprecated(message = "Use [LessonHistoryHomeCard] instead")
@Composable
fun PastLessonsCard(
    lessons: ImmutableList<LessonListable.LessonV2>,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLessonClick: (String) -> Unit,
) {
    HomeCard(modifier = modifier.fillMaxWidth()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.lesson_history),
                style = Typography.Heading400.bold(),
            )
            HeightSpacer(height = Spacing.spacing100)
            Text(
                text = stringResource(id = R.string.reinforce_your_learning),
                modifier = Modifier.padding(top = 4.dp),
                style = Typography.Size200.regular(),
            )
            Spacer(modifier = Modifier.size(Spacing.spacing400))
            // One modifier is shared by the divider and the row. For the first lesson, the divider
            // sits right under the spacer and the row is padded spacing600 below it. Each later
            // lesson gets spacing600 above its divider and spacing600 again above its row, so rows
            // are separated by two gaps.
            lessons.forEachIndexed { idx, lesson ->
                val lessonModifier = Modifier.padding(top = Spacing.spacing600)
                Divider(
                    modifier = if (idx == 0) Modifier else lessonModifier
                )
                // The element type is LessonV2, while PastLessonCard accepts any LessonListable.
                // Only the lesson id reaches onLessonClick.
                PastLessonCard(lesson = lesson, modifier = lessonModifier, onLessonClick = onLessonClick)
            }
            // The button's padding is applied after fillMaxWidth, so the 28dp top gap lies inside
            // the full-width bounds.
            Button(
                text = stringResource(id = R.string.see_all_history),
                modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth().padding(top = 28.dp),
                color = ButtonColor.Secondary,
                onClick = loggedOnClick(LoggingTags.VIEW_PAST_LESSONS_BUTTON, onClick = { onButtonClick() }),
            )
        }
    }
}

/**
 * The whole row is clickable, covering both the avatar and the text column. The avatar and the
 * text are each centred vertically, even though the row itself aligns to the top.
 */
@Composable
fun PastLessonCard(
    lesson: LessonListable,
    modifier: Modifier = Modifier,
    onLessonClick: (String) -> Unit,
) {
    // The click lambda is built again on each recomposition, and it captures the current lesson's
    // id.
    val onClick =
        loggedOnClick(
            tag = LoggingTags.VIEW_PAST_LESSON_BUTTON,
            onClick = {
                onLessonClick(lesson.id)
            }
        )
    Row(
        modifier = modifier.clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Avatar(
            modifier = Modifier.align(Alignment.CenterVertically),
            size = AvatarSize.Medium,
            url = lesson.avatarUrl,
        )
        Column(
            modifier = Modifier.padding(start = 10.dp).align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = lesson.tutorName,
                style = Typography.Size300.semiBold(),
            )
            // localStartTime is shown exactly as the lesson provides it; no formatting happens
            // here.
            Text(
                text = lesson.localStartTime,
                modifier = Modifier.padding(top = 4.dp),
                style = Typography.Size200.regular()
            )
        }
    }
}

@Preview
@Composable
fun PastLessonsCardPreview() {
    // Both preview lessons have a null avatarUrl, and both use Instant.now() for their start and
    // end times. The preview therefore shows the time at which it is rendered.
    val lesson1: LessonListable.LessonV2 =
        LessonListable.LessonV2(
            lessonId = "1",
            avatarUrl = null,
            tutorName = "awesome tutor",
            tutorId = "1",
            startTime = Instant.now(),
            endTime = Instant.now(),
            state = LessonListable.State.CONFIRMED,
            isPaidTrial = false,
            isGroupLesson = false,
            lessonPlanId = null,
            studentIds = null,
            isIeltsMockTest = false,
            participantAvatarUrls = persistentListOf("https://randomuser.me/api/portraits", "https://randomuser.me/api/portraits"),
        )
    val lesson2: LessonListable.LessonV2 =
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
            studentIds = null,
            isIeltsMockTest = false,
            participantAvatarUrls = persistentListOf("https://randomuser.me/api/portraits", "https://randomuser.me/api/portraits"),
        )
    // The preview uses empty callbacks, so taps in it do nothing beyond whatever loggedOnClick
    // does.
    PastLessonsCard(lessons = persistentListOf(lesson1, lesson2), onButtonClick = {}, onLessonClick = {})
}
