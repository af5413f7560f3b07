/*
 * Lets a developer pick one lesson from the UI state and one after-chat status, then hands that
 * pair to onOpenAfterLesson when the button is pressed. Both choices are local Compose state held
 * by remember, so they survive recomposition but belong to this screen rather than to
 * AfterLessonUiState. Each chip click writes one of these states, and the chip rows recompose so
 * that only the matching chip shows as selected. The preview renders the screen with two sample
 * lessons.
 */
package com.quavavex.feature.devsettings.afterlessondev

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quavavex.domain.lesson.LessonListable
import com.quavavex.legacycommon.model.AfterChatStatus
import com.quavavex.legacycommon.utils.toLocalizedMediumShortDateTime
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.Chip
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

import java.time.Instant

import kotlinx.collections.immutable.persistentListOf

/**
 * The callback defaults to a no-op, so a caller that omits it gets a screen whose button does
 * nothing.
 */
@Composable
fun AfterLessonDevScreen(
    uiState: AfterLessonUiState,
    modifier: Modifier = Modifier,
    onOpenAfterLesson: (LessonListable.LessonV2, AfterChatStatus) -> Unit = { _, _ -> },
) {
    // Starts on the first lesson, or null if the list is empty. Because remember has no key, a
    // later uiState with a different list keeps the earlier value instead of reselecting.
    var selectedLesson: LessonListable.LessonV2? by remember {
        mutableStateOf(uiState.lessons.firstOrNull())
    }
    // The status starts at LESSON_COMPLETED, so the button works even if no status chip is ever
    // tapped.
    var selectedStatus: AfterChatStatus by remember {
        mutableStateOf(AfterChatStatus.LESSON_COMPLETED)
    }

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(color = Colors.white)
                .padding(Spacing.spacing500),
    ) {
        Column {
            Text("Choose a lesson")

            // With maxItemsInEachRow = 2, chips wrap two per row. For example, five lessons give
            // three rows: 2, 2 and 1.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                maxItemsInEachRow = 2,
            ) {
                // A chip is highlighted when its lesson equals the selection under ==, so the
                // highlight follows LessonV2's equals rather than object identity.
                uiState.lessons.forEach { lesson ->
                    Chip(
                        text = "${lesson.tutorName} ${lesson.startTime.toLocalizedMediumShortDateTime()}",
                        selected = selectedLesson == lesson,
                        onClick = {
                            selectedLesson = lesson
                        },
                    )
                }
            }

            Spacer(modifier = Modifier.height(Spacing.spacing500))

            Text("Choose a state")

            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                maxItemsInEachRow = 2,
            ) {
                // Builds one chip per enum constant in declaration order, labelled with the
                // constant's raw name.
                AfterChatStatus.entries.forEach { afterChatStatus ->
                    Chip(
                        text = afterChatStatus.name,
                        selected = selectedStatus == afterChatStatus,
                        onClick = {
                            selectedStatus = afterChatStatus
                        },
                    )
                }
            }

            // The larger gap separates the action button from the two choice groups.
            Spacer(modifier = Modifier.height(Spacing.spacing700))

            Button(
                text = "Open After Lesson",
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    selectedLesson?.also {
                        // Runs only when a lesson is selected. With an empty lesson list,
                        // selectedLesson stays null and pressing the button has no effect.
                        onOpenAfterLesson(
                            it,
                            selectedStatus,
                        )
                    }
                },
            )
        }
    }
}

/**
 * Preview-only entry point that supplies hard-coded data instead of a real state source.
 */
@Composable
private fun AfterLessonDevScreenPreview() {
    // Both sample lessons use the same tutor id, state and flags and differ only in id and tutor
    // name. Their times come from Instant.now() each time this composes, so chip labels show the
    // current moment.
    AfterLessonDevScreen(
        uiState =
            AfterLessonUiState(
                lessons =
                    persistentListOf(
                        LessonListable.LessonV2(
                            "1",
                            null,
                            "awesome tutor 1",
                            "2",
                            Instant.now(),
                            Instant.now(),
                            LessonListable.State.CONFIRMED,
                            false,
                            false,
                            null,
                            listOf("1"),
                            isIeltsMockTest = false,
                            participantAvatarUrls = persistentListOf("https://randomuser.me/api/portraits", "https://randomuser.me/api/portraits"),
                        ),
                        LessonListable.LessonV2(
                            "2",
                            null,
                            "awesome tutor 2",
                            "2",
                            Instant.now(),
                            Instant.now(),
                            LessonListable.State.CONFIRMED,
                            false,
                            false,
                            null,
                            listOf("1"),
                            isIeltsMockTest = false,
                            participantAvatarUrls = persistentListOf("https://randomuser.me/api/portraits", "https://randomuser.me/api/portraits"),
                        ),
                    ),
            ),
    )
}
