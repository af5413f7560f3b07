/*
 * Shows one lesson's details in a modal bottom sheet. The sheet has a header, then either a
 * spinner or a scrolling list: lesson info, optional study buddies and a refund note. Below that
 * list sits a fixed footer with two buttons. Everything shown, and every callback, comes from a
 * single LessonDetailsModalDialogUiState; the sheet reports events back only by invoking that
 * state's lambdas. Error messages appear as a toast and are then acknowledged. Adding to the
 * calendar goes through a READ/WRITE calendar permission flow driven by requestPermissionEvent,
 * with a rationale dialog as a detour when the platform asks for one.
 */
package com.quavavex.subfeature.lessondetails

import android.Manifest
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.quavavex.common.R
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.QuavavexAlertDialog
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.QuavavexProgressIndicator
import com.quavavex.uicomponent.rRememberMultiplePermissionsState
import com.quavavex.uicomponent.StudentRefundPolicyNote
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItemUiState
import com.quavavex.uicomponent.studybuddies.StudyBuddiesListItem
import kotlinx.collections.immutable.persistentListOf

/**
 * Visibility and dismissal are split. The caller controls visible and receives onDismissed. The
 * uiState supplies dismissRequested and receives onDismissRequest, so a swipe or outside tap is
 * routed to the state rather than closing the sheet directly.
 */
@Composable
fun LessonDetailsBottomSheet(
    visible: Boolean,
    uiState: LessonDetailsModalDialogUiState,
    modifier: Modifier = Modifier,
    onDismissed: () -> Unit,
) {
    QuavavexModalBottomSheet(
        visible = visible,
        dismissRequested = uiState.dismissRequested,
        onDismissRequest = uiState.onDismissRequested,
        onDismissed = onDismissed,
        modifier = modifier,
        containerColor = Colors.white,
    ) {
        // A fresh Modifier is passed here, so the caller's modifier styles the sheet container and
        // never the inner content.
        LessonDetailsBottomSheetContent(
            uiState = uiState,
            modifier = Modifier,
        )
    }
}

/**
 * Holds every side effect for the sheet: the error toast, the permission launcher, the rationale
 * dialog and the permission-event handling. All of it is laid out above the visible column.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun LessonDetailsBottomSheetContent(
    uiState: LessonDetailsModalDialogUiState,
    modifier: Modifier = Modifier,
) {
    // Both calendar permissions are requested together as one group, so the launcher's result map
    // has one entry per permission listed here.
    val permissions = persistentListOf(
        Manifest.permission.READ_CALENDAR,
        Manifest.permission.WRITE_CALENDAR,
    )
    // Plain remember keeps the dialog flag across recompositions but not across configuration
    // changes, so a rotation hides the dialog again.
    var showRationalDialog by remember { mutableStateOf(false) }

    // This runs during composition rather than in an effect. If errorMessage is still non-null
    // after onErrorMessageShown, the toast is shown again on every recomposition.
    uiState.errorMessage?.let {
        Toast.makeText(LocalContext.current, it, Toast.LENGTH_SHORT).show()
        uiState.onErrorMessageShown()
    }

    // Adds the lesson to the calendar only when every requested permission was granted.
    val multiplePermissionResultLauncher = remember(uiState) {
        { isGrantedMap: Map<String, Boolean> ->
            if (isGrantedMap.values.all { it }) {
                // Example: {READ_CALENDAR=true, WRITE_CALENDAR=false} does nothing, and only both
                // true adds the lesson. An empty map also passes all {}, so it would add too.
                // Keying remember on uiState rebuilds the lambda so it calls the current state's
                // callback.
                uiState.onAddToCalendarClick()
            }
        }
    }
    // The result lambda above is handed over here, so a finished system prompt feeds back into the
    // all-granted check.
    val multiplePermissionState = rRememberMultiplePermissionsState(
        permissions,
        multiplePermissionResultLauncher,
    )

    // The dialog shows uiState.permissionDescription. Retry relaunches the system request and
    // closes the dialog. Dismissing only closes it, so the lesson is not added.
    if (showRationalDialog) {
        QuavavexAlertDialog(
            message = uiState.permissionDescription,
            positiveString = stringResource(id = R.string.retry),
            onDismiss = {
                showRationalDialog = false
            },
            onPositiveClick = {
                multiplePermissionState.launchMultiplePermissionRequest()
                showRationalDialog = false
            },
        )
    }

    // The effect restarts only when requestPermissionEvent changes to a different value; emitting
    // an equal event again does not retrigger it. A null event, or requestCalendarPermission being
    // false, makes the run a no-op.
    LaunchedEffect(uiState.requestPermissionEvent) {
        if (uiState.requestPermissionEvent != null && uiState.requestCalendarPermission) {
            // Already-granted permissions skip every prompt and add the lesson at once.
            if (multiplePermissionState.allPermissionsGranted) {
                uiState.onAddToCalendarClick()
            } else {
                // When the permissions library says a rationale is due, the user first sees the
                // explanation dialog. Otherwise the system prompt opens directly, and its result
                // goes to the launcher lambda.
                if (multiplePermissionState.shouldShowRationale) {
                    showRationalDialog = true
                } else {
                    showRationalDialog = false
                    multiplePermissionState.launchMultiplePermissionRequest()
                }
            }
        }
    }

    Column(
        modifier = modifier,
    ) {
        LessonDetailsHeader()
        Divider()
        // While loading, a half-height spinner replaces both the list and the footer, so neither
        // button can be tapped until loading ends.
        if (uiState.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                QuavavexProgressIndicator(size = Spacing.spacing900)
            }
        } else {
            // weight(1f, fill = false) lets the list shrink to fit its content. It also lets the
            // list scroll instead of pushing the footer below the sheet.
            LazyColumn(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(horizontal = Spacing.spacing500),
                contentPadding = PaddingValues(
                    top = Spacing.spacing600,
                ),
            ) {
                item {
                    LessonDetails(
                        avatarUrls = uiState.avatarUrls,
                        openSpots = uiState.availableSpotsCount,
                        daysOfWeek = uiState.daysOfWeek,
                        dateTime = uiState.dateTime,
                        badgeTexts = uiState.badgeTexts,
                        duration = uiState.duration,
                        spotsLeft = uiState.spotsLeft,
                        tutorName = uiState.tutorName,
                        flexButtonState = uiState.flexButtonState,
                    )
                }

                // The heading and the buddy rows appear only together. Because rows are keyed by
                // id, each id must be unique within studyBuddies, or the lazy list fails at
                // runtime.
                if (uiState.showStudyBuddies) {
                    item {
                        Text(
                            modifier = Modifier.padding(
                                vertical = Spacing.spacing500,
                            ),
                            text = stringResource(R.string.study_buddies),
                            style = Typography.heading2XSmallBold,
                            color = Colors.gray900,
                        )
                    }
                    items(uiState.studyBuddies, key = { it.id }) { studyBuddy ->
                        StudyBuddiesListItem(
                            studyBuddy,
                            Modifier.padding(bottom = Spacing.spacing500),
                        )
                    }
                }

                // This item is always added. When the note state is null it is simply empty, which
                // keeps the list structure stable.
                item {
                    uiState.studentRefundPolicyNoteUiState?.let { state ->
                        StudentRefundPolicyNote(
                            modifier = Modifier.padding(vertical = Spacing.spacing400),
                            uiState = state,
                        )
                    }
                }
            }

            // The footer sits outside the LazyColumn, so it stays pinned below the scrolling
            // content. The elevation shadow separates it visually from that content.
            Surface(
                elevation = Spacing.spacing700,
            ) {
                Column(
                    modifier = Modifier.padding(Spacing.spacing600),
                ) {
                    // The first button uses the Secondary color. The second uses Button's default
                    // color. Both take their text, loading flag and click handler only from their
                    // ButtonState.
                    Button(
                        text = uiState.firstButtonState.text,
                        modifier = Modifier.fillMaxWidth(),
                        color = ButtonColor.Secondary,
                        size = ButtonSize.Large,
                        loading = uiState.firstButtonState.isLoading,
                        onClick = uiState.firstButtonState.onClick,
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing500))
                    Button(
                        text = uiState.secondButtonState.text,
                        modifier = Modifier.fillMaxWidth(),
                        size = ButtonSize.Large,
                        loading = uiState.secondButtonState.isLoading,
                        onClick = uiState.secondButtonState.onClick,
                    )
                }

                Spacer(modifier = Modifier.size(Spacing.spacing700))
            }
        }
    }
}

/**
 * showStudyBuddies is false here, so the two sample buddies are built but never rendered. Flip it
 * to preview the buddies section.
 */
@PreviewWithBackground
@Composable
private fun LessonDetailsBottomSheetContentPreview() {
    val studyBuddies = persistentListOf(
        StudyBuddiesListItemUiState(
            id = "1",
            title = "Nalini",
            avatarUrl = null,
            subtitle = "Just met",
            state = StudyBuddiesListItemUiState.State.STUDY_BUDDY,
            buttonText = "Invite",
        ),
        StudyBuddiesListItemUiState(
            id = "2",
            title = "Alicia",
            avatarUrl = null,
            subtitle = "Added",
            state = StudyBuddiesListItemUiState.State.STUDY_BUDDY,
            buttonText = "Undo",
        ),
    )
    LessonDetailsBottomSheetContent(
        uiState = LessonDetailsModalDialogUiState(
            dismissRequested = false,
            dateTime = "January 1, 2024",
            avatarUrls = persistentListOf(),
            availableSpotsCount = 3,
            lessonPlanTitle = "Conversation topics",
            daysOfWeek = "January 1, 2024, 09 AM",
            tutorName = "Lesson with Morgan",
            time = "14:00 - 15:00",
            duration = "30 minutes",
            spotsLeft = "2 spots left",
            firstButtonState = LessonDetailsModalDialogUiState.ButtonState(
                text = "Primary",
                type = LessonDetailsModalDialogUiState.ButtonState.Type.DONE,
                onClick = {},
                isLoading = false,
            ),
            secondButtonState = LessonDetailsModalDialogUiState.ButtonState(
                text = "Add to calendar",
                type = LessonDetailsModalDialogUiState.ButtonState.Type.DONE,
                onClick = {},
                isLoading = false,
            ),
            onDismissRequested = { },
            badgeTexts = persistentListOf("Group", "Intermediate"),
            flexButtonState = LessonDetailsModalDialogUiState.FlexButtonState(
                onClick = {},
                type = LessonDetailsModalDialogUiState.FlexButtonState.Type.RESCHEDULE_LESSON,
            ),
            studyBuddies = studyBuddies,
            showStudyBuddies = false,
        ),
    )
}
