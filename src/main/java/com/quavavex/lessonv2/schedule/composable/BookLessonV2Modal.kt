/*
 * Renders the booking sheet from BookLessonV2UiState. Loading shows only a loading modal; any
 * other state shows a modal with a primary and a cancel button, whose content depends on the
 * Success state's lesson details. The primary button hands the details to the matching callback,
 * adding the chosen duration index for a private lesson, or dismisses when there are no details.
 * While a booking runs, the primary button is disabled and shows loading, and the duration choices
 * are disabled too.
 */
package com.quavavex.lessonv2.schedule.composable

import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.lessonv2.schedule.composable.BookLessonV2UiState.Success.LessonDetailsState
import com.quavavex.syntax.components.RadioButtonList
import com.quavavex.syntax.components.RadioButtonListItem
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.DefaultLoadingModal
import com.quavavex.uicomponent.QuavavexModalWithButtonGroup
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharedFlow

/**
 * The booking sheet: the lesson's time and tutor, its details (the group lesson, the lengths of a
 * private lesson to choose from, or the lesson to invite a study buddy to) and the button that
 * books it. Messages of the booking show as toasts.
 */
@Composable
fun BookLessonV2Modal(
    toastMessage: SharedFlow<String>,
    uiState: BookLessonV2UiState,
    isBookingInProgress: Boolean,
    onDismissRequest: () -> Unit,
    onScheduleGroupLesson: (LessonDetailsState.Group) -> Unit,
    onSchedulePrivateLesson: (Int, LessonDetailsState.Private) -> Unit,
    onInviteLesson: (LessonDetailsState.GroupForInvitation) -> Unit,
    onHideSheet: suspend () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed on the flow, so collection starts once and restarts only if a different flow is
    // passed; it is cancelled when the composable leaves composition.
    LaunchedEffect(toastMessage) {
        toastMessage.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
    // Returning here means nothing below runs for Loading, including the creation of the duration
    // choice.
    if (uiState is BookLessonV2UiState.Loading) {
        DefaultLoadingModal(modifier = modifier)
        return
    }
    // Keyed on uiState, so every new state resets the choice to index 0. For example, after the
    // user picks index 2, a fresh state brings the selection back to the first duration.
    val selectedDuration = remember(uiState) { mutableIntStateOf(0) }
    // Null for any state that is not Success. This makes the primary click dismiss and leaves the
    // content without details.
    val details = (uiState as? BookLessonV2UiState.Success)?.lessonDetailsState
    // For an Error the error text replaces the body; every other state shows its own body.
    QuavavexModalWithButtonGroup(
        headline = uiState.headline,
        body = (uiState as? BookLessonV2UiState.Error)?.error ?: uiState.body,
        primaryButtonText = uiState.primaryButtonText,
        primaryButtonEnabled = uiState.primaryButtonEnabled && !isBookingInProgress,
        onPrimaryClick = {
            when (details) {
                is LessonDetailsState.Group -> onScheduleGroupLesson(details)
                is LessonDetailsState.Private -> onSchedulePrivateLesson(selectedDuration.intValue, details)
                is LessonDetailsState.GroupForInvitation -> onInviteLesson(details)
                // With no details, as for an Error, the primary button only closes the sheet.
                null -> onDismissRequest()
            }
        },
        primaryLoading = isBookingInProgress,
        secondaryButtonText = stringResource(R.string.cancel),
        onSecondaryClick = onDismissRequest,
        modifier = modifier,
    ) {
        // For a private lesson each duration's first element is its label. The items are disabled
        // while booking, so the choice cannot change during a request.
        when (details) {
            is LessonDetailsState.Group -> GroupLessonDetailsRow(
                title = details.title,
                subtitle = details.subtitle,
                avatarUrls = details.avatarUrls,
                openSpots = details.openSpots,
                option = details.lessonLevel,
                modifier = Modifier.fillMaxWidth(),
            )
            is LessonDetailsState.GroupForInvitation -> GroupLessonInvitationDetailsRow(
                title = details.title,
                subtitle = details.subtitle,
                avatarUrls = details.avatarUrls,
                openSpots = details.openSpots,
                option = details.lessonLevel,
                modifier = Modifier.fillMaxWidth(),
            )
            is LessonDetailsState.Private -> RadioButtonList(
                items = details.durations.map { RadioButtonListItem(it.first, !isBookingInProgress) }.toImmutableList(),
                selectedIndices = listOf(selectedDuration.intValue),
                modifier = Modifier.fillMaxWidth(),
                onItemClicked = { index, _ -> selectedDuration.intValue = index },
            )
            // Without details the content holds only the optional message below.
            null -> Unit
        }
        // The message, when present, appears under the details for every non-loading state.
        uiState.message?.let { Text(text = it, color = Colors.gray700, style = Typography.Size200.regular()) }
    }
}
