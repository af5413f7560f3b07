/*
 * Draws a lesson list for ChooseLessonV2State inside a full-size white box. It shows a centred
 * spinner while loading, a centred error text, or rows for the group, private and invitation
 * lists. The group state can also carry a lesson details bottom sheet, and an empty invitation
 * list gets its own message with a button to find a group lesson. LessonRows shows a no timeslots
 * text for an empty list, and otherwise one lazily composed row per lesson, keyed by lesson id,
 * whose tap is logged and handed to the caller.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.analytics.logging.LoggingMetadata
import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.common.R
import com.quavavex.lessonv2.schedule.ChooseLessonV2State
import com.quavavex.lessonv2.schedule.ChooseLessonV2UiModel
import com.quavavex.lessonv2.schedule.logging.LoggingTags
import com.quavavex.subfeature.lessondetails.LessonDetailsBottomSheet
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexButton

/**
 * The list of lessons in the chosen window, one row per lesson, or the loading, error and empty
 * states. A tap on a row hands the row to the caller.
 */
@Composable
internal fun ChooseLessonV2Content(
    state: ChooseLessonV2State,
    metadata: LoggingMetadata,
    onUiModelClick: (ChooseLessonV2UiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxSize().background(Colors.white)) {
        when (state) {
            is ChooseLessonV2State.Loading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            is ChooseLessonV2State.Error -> MessageText(state.error, Modifier.align(Alignment.Center))
            is ChooseLessonV2State.Group -> {
                LessonRows(state.uiModels, metadata, onUiModelClick)
                // The sheet is composed only when the state holds its content. Its visibility and
                // dismiss callback also come from the state, so showing and hiding it follow state
                // changes.
                state.lessonDetailsBottomSheetState?.let { detailsState ->
                    LessonDetailsBottomSheet(
                        visible = state.showLessonDetailsModal,
                        uiState = detailsState,
                        onDismissed = state.onLessonDetailsModalDismissed,
                    )
                }
            }
            is ChooseLessonV2State.Private -> LessonRows(state.uiModels, metadata, onUiModelClick)
            is ChooseLessonV2State.GroupInvitation ->
                if (state.uiModels.isEmpty()) {
                    // An empty invitation list gets this message and button instead of LessonRows'
                    // generic no timeslots text.
                    Column(
                        modifier = Modifier.align(Alignment.Center).padding(Spacing.spacing600),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        MessageText(stringResource(R.string.no_lessons_to_invite_to))
                        // The button's click goes straight to the state's own callback, not to
                        // onUiModelClick.
                        QuavavexButton(
                            text = stringResource(R.string.find_a_group_lesson),
                            onClick = state.onFindALessonClicked,
                            modifier = Modifier.padding(top = Spacing.spacing400),
                        )
                    }
                } else {
                    // A non-empty invitation list uses the same rows as the group and private
                    // states.
                    LessonRows(state.uiModels, metadata, onUiModelClick)
                }
        }
    }
}

/**
 * Shows the rows, or a centred no timeslots text for an empty list; the group and private states
 * rely on this for their empty case.
 */
@Composable
private fun LessonRows(
    uiModels: List<ChooseLessonV2UiModel>,
    metadata: LoggingMetadata,
    onUiModelClick: (ChooseLessonV2UiModel) -> Unit,
) {
    if (uiModels.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize()) {
            MessageText(stringResource(R.string.no_timeslots_available), Modifier.align(Alignment.Center))
        }
        return
    }
    // Rows are composed lazily as they come into view rather than all at once.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Lesson ids are the keys, so an id must not appear twice in the list or the lazy list
        // throws. Keys also let a row keep its state when the list reorders.
        items(uiModels, key = { it.lessonId }) { uiModel ->
            val onClick = loggedOnClick(tag = LoggingTags.BOOK_LESSON_BUTTON, metadata = metadata) { onUiModelClick(uiModel) }
            // onClick wraps the caller's callback so that each tap is logged with the book lesson
            // tag and the given metadata, and the tapped model is passed on. Group and invitation
            // models use the same list item with the same fields. A private model shows its time
            // text with no title, footer or level.
            when (uiModel) {
                is ChooseLessonV2UiModel.GroupUiModel -> GroupLessonListItem(
                    time = uiModel.time,
                    title = uiModel.title,
                    subtitle = uiModel.subtitle,
                    avatarUrls = uiModel.avatarUrls,
                    openSpots = uiModel.openSpots,
                    level = uiModel.lessonLevel,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick,
                )
                is ChooseLessonV2UiModel.GroupInvitationUiModel -> GroupLessonListItem(
                    time = uiModel.time,
                    title = uiModel.title,
                    subtitle = uiModel.subtitle,
                    avatarUrls = uiModel.avatarUrls,
                    openSpots = uiModel.openSpots,
                    level = uiModel.lessonLevel,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick,
                )
                is ChooseLessonV2UiModel.PrivateUiModel -> LessonListItem(
                    time = uiModel.timeText,
                    title = null,
                    subtitle = uiModel.subtitle,
                    footer = null,
                    level = null,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * One text style is shared by the error, empty and invitation messages.
 */
@Composable
private fun MessageText(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier, such as a centring alignment, is applied before the padding on every
    // side.
    Text(text = text, color = Colors.gray700, style = Typography.Size300.regular(), modifier = modifier.padding(Spacing.spacing600))
}
