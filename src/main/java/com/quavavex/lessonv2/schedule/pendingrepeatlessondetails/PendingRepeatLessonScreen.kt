/*
 * Shows the details of a pending repeat-lesson request in a modal bottom sheet and lets the user
 * cancel the request or close the sheet. PendingRepeatLessonScreen owns the sheet and its
 * visibility, and passes the whole PendingRepeatLessonUiState to the private content composable.
 * That composable maps the state onto PrivateLessonRequestScaffold: the callbacks go to the two
 * buttons, the optional footer goes to the footer slot, and the preformatted strings fill a tutor
 * header followed by date, start-time and end-date sections. Nothing is remembered here, so apart
 * from the fixed resource labels every shown value and callback is read from uiState on each
 * recomposition.
 */
package com.quavavex.lessonv2.schedule.pendingrepeatlessondetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.lessonv2.schedule.privatelessonrequest.LessonRequestFooter
import com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonFooter
import com.quavavex.lessonv2.schedule.privatelessonrequest.PrivateLessonRequestScaffold
import com.quavavex.syntax.components.Avatar
import com.quavavex.syntax.components.AvatarSize
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.HeightSpacer

/**
 * Whether the sheet shows comes from the visible argument, not from uiState. The onBack and
 * onDismiss arguments are likewise separate from the similarly named fields inside uiState, and
 * the defaults do nothing when omitted.
 */
@Composable
fun PendingRepeatLessonScreen(
    uiState: PendingRepeatLessonUiState,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // A dismiss request from the sheet is routed to onDismiss, while onBack is wired to the
    // sheet's onDismissed callback. The second argument is passed by position in the middle of
    // named ones, so it must stay in that slot for the call to compile.
    QuavavexModalBottomSheet(
        visible = visible,
        false,
        onDismissRequest = onDismiss,
        onDismissed = onBack,
        modifier = modifier,
        containerColor = Colors.white,
        sheetContent = { PendingRepeatLessonContent(uiState = uiState) }
    )
}

/**
 * The layout is a tutor header, then three label-and-value sections separated by dividers, with
 * spacing300 above and below each divider and spacing200 between a label and its value. The
 * start-time section stacks time and duration with no spacer between them, so they read as one
 * block.
 */
@Composable
private fun PendingRepeatLessonContent(
    uiState: PendingRepeatLessonUiState,
    modifier: Modifier = Modifier
) {

    // The main button cancels the repeat request and uses the destructive color. The "close"
    // button calls onBackClicked, and the scaffold leaves out its content while isLoading is true.
    PrivateLessonRequestScaffold(
        modifier = modifier,
        isLoading = uiState.isLoading,
        isApplyEnabled = true,
        applyText = stringResource(R.string.cancel_repeat_lesson_request),
        clearText = stringResource(R.string.close),
        onApplyClick = uiState.onCancelClicked,
        onClearClick = uiState.onBackClicked,
        applyColor = ButtonColor.DestructiveSecondary,
        footer = {
            uiState.footer?.let {
                // The footer is drawn only when footer is non-null. A null value leaves the footer
                // slot empty.
                LessonRequestFooter(
                    config = it
                )
            }
        },
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With weight(1f), the Row measures the avatar first and gives the column all the
                // remaining width. A long name therefore takes space from the text rather than the
                // avatar, and the column already fills the gap that SpaceBetween would otherwise
                // distribute.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The tutor name sits 4dp above the subtitle because of the column's
                    // spacedBy(4.dp).
                    Text(
                        text = uiState.tutorName,
                        color = Colors.black,
                        style = Typography.Size300.semiBold(),
                    )

                    // The subtitle uses a smaller, medium-weight, gray style so it ranks below the
                    // name.
                    Text(
                        text = uiState.tutorSubtitle,
                        color = Colors.gray800,
                        style = Typography.Size200.medium()
                    )
                }

                // The avatar is the last child in the Row, so it stays at the right edge and is
                // centred vertically against the two text lines.
                Avatar(
                    url = uiState.tutorAvatarUrl,
                    size = AvatarSize.Large
                )

            }

            HeightSpacer(Spacing.spacing300)
            Divider()
            HeightSpacer(Spacing.spacing300)

            Text(
                text = stringResource(R.string.lesson_date_label),
                color = Colors.black,
                style = Typography.Size200.semiBold(),
            )

            HeightSpacer(Spacing.spacing200)

            Text(
                text = uiState.repeatingLessonDateTime,
                color = Colors.black,
                style = Typography.Heading400.regular(),
            )

            HeightSpacer(Spacing.spacing300)

            Divider()

            HeightSpacer(Spacing.spacing300)

            Text(
                text = stringResource(R.string.lesson_start_time_label),
                color = Colors.black,
                style = Typography.Size200.semiBold(),
            )

            HeightSpacer(Spacing.spacing200)

            Text(
                text = uiState.repeatingLessonTime,
                color = Colors.black,
                style = Typography.Heading400.regular(),
            )

            Text(
                text = uiState.repeatingLessonDuration,
                color = Colors.black,
                style = Typography.Heading400.regular(),
            )

            HeightSpacer(Spacing.spacing300)

            Divider()

            HeightSpacer(Spacing.spacing300)

            Text(
                text = stringResource(R.string.request_end_time_label),
                color = Colors.black,
                style = Typography.Size200.semiBold(),
            )

            HeightSpacer(Spacing.spacing200)

            Text(
                text = uiState.repeatingLessonRepeatsUntil,
                color = Colors.black,
                style = Typography.Heading400.regular(),
            )

            HeightSpacer(Spacing.spacing300)

        }
    )
}


/**
 * The preview draws only the content, without the bottom sheet, so it does not depend on a
 * visibility flag. The footer appears because it is non-null.
 */
@PreviewWithBackground
@Composable
private fun PendingRepeatLessonScreenPreview() {

    // Every label in the footer is a fixed placeholder, and its click handler does nothing.
    val mockLessonRequestFooter = PrivateLessonFooter(
        learnMoreText = "Learn More",
        orText = "or",
        getTheIeltsAssistantText = "Get the IELTS assistant",
        onGetIeltsAssistantClicked = {}
    )

    // isLoading is false so the scaffold draws its content. All callbacks are no-ops, and each
    // text field holds a short label naming the slot it fills, which makes the layout easy to
    // check in the preview.
    PendingRepeatLessonContent(
        uiState = PendingRepeatLessonUiState(
            isVisible = true,
            onBack = {},
            onDismiss = {},

            isLoading = false,
            footer = mockLessonRequestFooter,

            tutorName = "Repeat lesson",
            tutorSubtitle = "Repeat lesson",

            repeatingLessonDateTime = "Lesson date",
            repeatingLessonTime = "Lesson time",
            repeatingLessonDuration = "Lesson duration",
            repeatingLessonRepeatsUntil = "Lesson end date",

            onCancelClicked = {},
            onBackClicked = {},
            onFragmentResultSet = {},
            onMessageShown = {}
        )
    )
}
