/*
 * Draws the body of the lesson-details modal as a full-width vertical stack. The stack holds an
 * avatar group, a scheduling summary and, when a flex button state is given, one full-width action
 * button. All content comes from the caller's parameters and the function keeps no state. A
 * private preview renders it with sample values.
 */
package com.quavavex.subfeature.lessondetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.AvatarGroupWithOpenSpots
import com.quavavex.uicomponent.scheduling.SchedulingRepV2
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Lesson details content for modal dialog
 */
@Composable
fun LessonDetails(
    avatarUrls: ImmutableList<String?>,
    openSpots: Int,
    daysOfWeek: String,
    dateTime: String,
    badgeTexts: ImmutableList<String>,
    duration: String,
    spotsLeft: String,
    tutorName: String,
    modifier: Modifier = Modifier,
    note: String? = null,
    highlightedNote: Boolean = false,
    showNoteLoading: Boolean = false,
    enableNotePrefixText: Boolean = false,
    expandableNote: Boolean = false,
    flexButtonState: LessonDetailsModalDialogUiState.FlexButtonState?,
    onViewMoreClick: () -> Unit = {},
) {
    // Spacing500 sets every gap between children, so any child added to the column gets the same
    // spacing.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
    ) {
        // Null URLs are filtered out before the group gets them, so an input of [null, "a"] shows
        // only "a". openSpots is passed through unchanged.
        AvatarGroupWithOpenSpots(
            avatarUrls = avatarUrls.filterNotNull().toImmutableList(),
            openSpots = openSpots,
        )
        // Every scheduling value arrives as ready-made text and is passed on as is, with no
        // formatting or checks here.
        SchedulingRepV2(
            daysOfWeek = daysOfWeek,
            dateTime = dateTime,
            badgeTexts = badgeTexts,
            duration = duration,
            spotsLeft = spotsLeft,
            tutorName = tutorName,
        )
        // A null flexButtonState draws no button, so the column ends after the scheduling block.
        flexButtonState?.let {
            // The type picks the label and color. Both buttons share full width, the large size
            // and the onClick from the state.
            when (it.type) {
                LessonDetailsModalDialogUiState.FlexButtonState.Type.RESCHEDULE_LESSON -> Button(
                    text = stringResource(id = R.string.reschedule),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.Secondary,
                    size = ButtonSize.Large,
                    onClick = it.onClick,
                )
                // Cancel takes the destructive tertiary color, which sets it apart from the
                // secondary reschedule button.
                LessonDetailsModalDialogUiState.FlexButtonState.Type.CANCEL_LESSON -> Button(
                    text = stringResource(id = R.string.cancel_lesson_button),
                    modifier = Modifier.fillMaxWidth(),
                    color = ButtonColor.DestructiveTertiary,
                    size = ButtonSize.Large,
                    onClick = it.onClick,
                )
            }
        }
    }
}

@PreviewWithBackground
@Composable
private fun LessonDetailsPreview() {
    // The single null avatar URL is filtered out, so the group gets an empty list next to 3 open
    // spots.
    LessonDetails(
        avatarUrls = persistentListOf(null),
        openSpots = 3,
        daysOfWeek = "Monday",
        dateTime = "Monday, 12th July, 10:00 AM",
        badgeTexts = persistentListOf("Beginner"),
        duration = "1 hour",
        spotsLeft = "3 spots left",
        tutorName = "Lesson with Tutor",
        flexButtonState = LessonDetailsModalDialogUiState.FlexButtonState(
            onClick = { },
            type = LessonDetailsModalDialogUiState.FlexButtonState.Type.RESCHEDULE_LESSON,
        ),
    )
}
