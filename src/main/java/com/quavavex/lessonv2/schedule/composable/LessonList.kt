/*
 * Renders a lazily composed, vertically scrolling list of lessons, where each row shows one
 * lesson's time, title, subtitle, tutor avatar and level and reports taps to the caller.
 * LessonList passes each ChooseLessonV2UiModel's fields to LessonListItem and draws a 1 dp divider
 * between rows. The preview composable feeds it two sample lessons on a rounded white background.
 * No state is held here: the caller owns the list and decides what a click does.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.lessonv2.schedule.ChooseLessonV2UiModel
import com.quavavex.lessonv2.schedule.LessonLevelOption
import com.quavavex.uicomponent.compose.QuavavexTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The click lambda hands back the whole model rather than an id, so the caller gets every field of
 * the tapped lesson.
 */
@Composable
fun LessonList(
    lessons: ImmutableList<ChooseLessonV2UiModel>,
    modifier: Modifier = Modifier,
    onLessonClicked: (ChooseLessonV2UiModel) -> Unit,
) {
    LazyColumn(modifier = modifier) {
        // Keying rows by lessonId keeps each row's state with its lesson when items move or are
        // inserted; Compose requires these keys to be unique within the list.
        itemsIndexed(
            lessons,
            key = { _, el -> el.lessonId },
        ) { index, lesson ->
            LessonListItem(
                time = lesson.time,
                title = lesson.title,
                subtitle = lesson.subtitle,
                tutorAvatarUrl = lesson.tutorAvatarUrl,
                lessonLevel = lesson.lessonLevel,
                onClick = { onLessonClicked(lesson) }
            )
            // Separator between rows, omitted after the last one
            if (index != lessons.lastIndex) {
                // With three lessons lastIndex is 2, so dividers follow rows 0 and 1 only; a
                // single lesson gets no divider.
                Divider(
                    color = QuavavexTheme.colors.gray200,
                    thickness = 1.dp
                )
            }
        }
    }
}

@Composable
@Preview
fun LessonListPreview() {
    // The white 12 dp rounded background lets the preview show the list as it would sit on a card.
    Box(
        modifier = Modifier.background(
            color = QuavavexTheme.colors.white,
            shape = RoundedCornerShape(12.dp)
        )
    ) {
        // The two sample lessons differ only in level, so the preview shows two level values with
        // one divider between the rows.
        LessonList(
            lessons = listOf(
                ChooseLessonV2UiModel(
                    "12:15",
                    "English conversation 101",
                    "60 minute group lesson with Sam T",
                    "1",
                    LessonLevelOption.BEGINNER,
                    null
                ),
                ChooseLessonV2UiModel(
                    "12:15",
                    "English conversation 101",
                    "60 minute group lesson with Sam T",
                    "1",
                    LessonLevelOption.INTERMEDIATE,
                    null
                )
            ).toImmutableList(),
            onLessonClicked = {}
        )
    }
}
