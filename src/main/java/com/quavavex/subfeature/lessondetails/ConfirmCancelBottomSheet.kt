/*
 * Renders a modal bottom sheet that asks the user to confirm cancelling a lesson, driven by a show
 * flag and a ConfirmCancelLessonBottomSheetUiState. The state supplies every text, the loading
 * flag, the click handlers and the dismiss values, which are passed straight through to the sheet
 * and its children. A column shows the title and the message, and the message can carry a tappable
 * learn-more link. Below it, a vertical button group shows a destructive primary action and a
 * secondary one. Two previews show the wording for cancelling more than and less than 12 hours
 * ahead.
 */
package com.quavavex.subfeature.lessondetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.common.R
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexClickableText
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.ClickableTextSpan

import kotlinx.collections.immutable.persistentListOf

/**
 * Only show is read outside uiState, so a caller changes what the sheet shows by passing a new
 * state object.
 */
@Composable
internal fun ConfirmCancelLessonBottomSheet(
    show: Boolean,
    uiState: ConfirmCancelLessonBottomSheetUiState,
    modifier: Modifier = Modifier,
) {
    // All three dismiss values come straight from uiState, so whoever owns the state decides when
    // the sheet closes and what happens after.
    QuavavexModalBottomSheet(
        visible = show,
        modifier = modifier,
        dismissRequested = uiState.dismissRequested,
        onDismissRequest = uiState.onDismissRequested,
        onDismissed = uiState.onDismissed,
    ) {
        // Spacing_24 on all four sides. The button group further down is not inside this column,
        // so it sets its own side and bottom padding.
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing_24, vertical = Spacing.spacing_24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title
            Text(
                modifier = Modifier.padding(bottom = Spacing.spacing_12),
                text = uiState.title,
                style = Typography.Heading500.bold(),
                color = Colors.gray800,
            )

            // Message with optional "Learn more" link
            if (uiState.hasLearnMoreLink) {
                // The escaped dollar keeps %1$s literal in the Kotlin string, which gives a
                // positional placeholder after the message. The single span supplies the
                // learn_more text and calls uiState.onLearnMoreClick when tapped. Its link style
                // is recoloured to gray800, so it does not stand out by colour.
                QuavavexClickableText(
                    modifier = Modifier.fillMaxWidth(),
                    text = "${uiState.message} %1\$s",
                    style = Typography.Size200.regular(),
                    spans =
                        persistentListOf(
                            ClickableTextSpan(
                                text = stringResource(R.string.learn_more),
                                style = Typography.Size200.link().copy(color = Colors.gray800).toSpanStyle(),
                                onClick = uiState.onLearnMoreClick,
                            ),
                        ),
                )
            } else {
                // With no link, the message is plain Text in gray800, the same colour as the
                // title.
                Text(
                    text = uiState.message,
                    style = Typography.Size200.regular(),
                    color = Colors.gray800,
                )
            }
        }

        // Button Group
        ButtonGroup(
            modifier = Modifier.padding(start = Spacing.spacing_24, end = Spacing.spacing_24, bottom = Spacing.spacing_48),
            primaryText = uiState.primaryButtonText,
            secondaryText = uiState.secondaryButtonText,
            primaryColor = ButtonColor.DestructivePrimary,
            onPrimaryClick = uiState.onPrimaryButtonClick,
            onSecondaryClick = uiState.onSecondaryButtonClick,
            primaryLoading = uiState.isLoading,
            buttonGroupLayout = ButtonGroupLayout.Vertical,
        )
    }
}

/**
 * Fields left out here, such as hasLearnMoreLink, isLoading and the dismiss values, take the
 * state's defaults. Because show is false, what the preview draws depends on how
 * QuavavexModalBottomSheet handles an invisible sheet.
 */
@Preview
@Composable
internal fun ConfirmCancelLessonBottomSheetMoreThan12HoursPreview() {
    // No-op click lambdas, so tapping either button in the preview does nothing.
    ConfirmCancelLessonBottomSheet(
        show = false,
        uiState =
            ConfirmCancelLessonBottomSheetUiState(
                title = stringResource(R.string.cancel_policy_title_more_than_12_hours),
                message = stringResource(R.string.cancel_policy_body_more_than_12_hours),
                primaryButtonText = stringResource(R.string.cancel_lesson_button),
                secondaryButtonText = stringResource(R.string.back),
                onPrimaryButtonClick = {},
                onSecondaryButtonClick = {},
            ),
    )
}

/**
 * Same setup as the preview above, but with the under-12-hours title and body and
 * cancel_anyways_button as the primary label. Back is still the secondary label.
 */
@Preview
@Composable
internal fun ConfirmCancelLessonBottomSheetLessThan12HoursPreview() {
    // No-op click lambdas and default values for every field not passed, as in the other preview.
    ConfirmCancelLessonBottomSheet(
        show = false,
        uiState =
            ConfirmCancelLessonBottomSheetUiState(
                title = stringResource(R.string.cancel_policy_title_less_than_12_hours),
                message = stringResource(R.string.cancel_policy_body_less_than_12_hours),
                primaryButtonText = stringResource(R.string.cancel_anyways_button),
                secondaryButtonText = stringResource(R.string.back),
                onPrimaryButtonClick = {},
                onSecondaryButtonClick = {},
            ),
    )
}
