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
 * The sheet's visibility and its back and dismiss handlers come from these parameters; the
 * matching fields on uiState are not read here.
 */
@Composable
fun PendingRepeatLessonScreen(
    uiState: PendingRepeatLessonUiState,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The second argument is passed by position, so it must stay second in this call.
    QuavavexModalBottomSheet(
        visible = visible,
        false,
        onDismiss = onDismiss,
        onBack = onBack,
        modifier = modifier,
        sheetBackgroundColor = Colors.white,
        content = { PendingRepeatLessonContent(uiState = uiState) }
    )
}

/**
 * This lays out, top to bottom: the header with the avatar, then the lesson date, then start time
 * with duration, then the request end date. A divider separates each section.
 */
@Composable
private fun PendingRepeatLessonContent(
    uiState: PendingRepeatLessonUiState,
    modifier: Modifier = Modifier
) {

    // The main button cancels the repeat request and uses the destructive color. The "close"
    // button calls onSecondaryButtonClick, and the sheet shows a spinner on the main button while
    // isPrimaryButtonLoading is true.
    PrivateLessonRequestScaffold(
        modifier = modifier,
        isButtonLoading = uiState.isPrimaryButtonLoading,
        buttonText = stringResource(R.string.cancel_repeat_lesson_request),
        reviseButtonText = stringResource(R.string.close),
        onButtonClick = uiState.onPrimaryButtonClick,
        onReviseButtonClick = uiState.onSecondaryButtonClick,
        buttonColor = ButtonColor.DestructiveSecondary,
        footer = {
            uiState.repeatStudentLessonFooter?.let {
                // The footer is drawn only when repeatStudentLessonFooter is non-null. A null
                // value leaves the footer slot empty, and isFooterVisible has no effect on it.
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
                // The weight makes the text column take the width the avatar leaves. Long headers
                // then wrap instead of pushing the avatar out of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = uiState.headerText,
                        color = Colors.black,
                        style = Typography.Size300.semiBold(),
                    )

                    Text(
                        text = uiState.subHeaderText,
                        color = Colors.gray800,
                        style = Typography.Size200.medium()
                    )
                }

                Avatar(
                    avatarUrl = uiState.avatarUrl,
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
                text = uiState.lessonDateText,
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
                text = uiState.lessonTimeText,
                color = Colors.black,
                style = Typography.Heading400.regular(),
            )

            Text(
                text = uiState.lessonDurationText,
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
                text = uiState.lessonEndDateText,
                color = Colors.black,
                style = Typography.Heading400.regular(),
            )

            HeightSpacer(Spacing.spacing300)

        }
    )
}


/**
 * The preview draws only the content, without the bottom sheet, so it does not depend on a
 * visibility flag. The footer still appears even though isFooterVisible is false, because only a
 * non-null footer is checked.
 */
@PreviewWithBackground
@Composable
private fun PendingRepeatLessonScreenPreview() {

    val mockLessonRequestFooter = PrivateLessonFooter(
        title = "Refund Policy Title",
        description = "Refund Policy Body",
        ctaText = "Learn More",
        ctaOnClick = {}
    )

    PendingRepeatLessonContent(
        uiState = PendingRepeatLessonUiState(
            isVisible = true,
            onBack = {},
            onDismiss = {},

            isFooterVisible = false,
            repeatStudentLessonFooter = mockLessonRequestFooter,

            headerText = "Repeat lesson",
            subHeaderText = "Repeat lesson",

            lessonDateText = "Lesson date",
            lessonTimeText = "Lesson time",
            lessonDurationText = "Lesson duration",
            lessonEndDateText = "Lesson end date",

            onPrimaryButtonClick = {},
            onSecondaryButtonClick = {}
        )
    )
}
