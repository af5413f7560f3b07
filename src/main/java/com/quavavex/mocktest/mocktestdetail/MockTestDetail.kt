/*
 * Renders a mock test's details in a modal bottom sheet: its date, time and duration, plus a close
 * button and a destructive cancel button. MockTestDetailBottomSheet passes visibility and its
 * close and dismiss handlers to QuavavexModalBottomSheet, and uses MockTestConfirmationContent as
 * the sheet body. All displayed text and both button callbacks come from MockTestDetailUiState, so
 * the caller decides what the sheet shows by building a new state.
 */
package com.quavavex.mocktest.mocktestdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.components.IconButton
import com.quavavex.syntax.components.IconButtonColor
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheet
import com.quavavex.uicomponent.HeightSpacer

/**
 * isVisible decides whether the sheet is shown, and uiState supplies its body. Both handlers
 * default to no-ops, so a caller that passes neither still compiles but gets no close or dismiss
 * reaction.
 */
@Composable
internal fun MockTestDetailBottomSheet(
    uiState: MockTestDetailUiState,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Arguments are positional, so they must follow the parameter order of QuavavexModalBottomSheet.
    // onClose and onDismiss share the type () -> Unit, so a reordered signature would still
    // compile but swap the two handlers.
    QuavavexModalBottomSheet(
        isVisible,
        false,
        onClose,
        onDismiss,
        modifier,
        Colors.white,
        sheetContent = {
            MockTestConfirmationContent(
                uiState = uiState,
                onDismiss = onDismiss,
            )
        }
    )
}

@Composable
internal fun MockTestConfirmationContent(
    uiState: MockTestDetailUiState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    // The horizontal padding applies to the whole body, so the header, dividers and button group
    // all share the same side margins.
    Column(
        modifier = modifier.padding(horizontal = Spacing.spacing600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween on a full-width row keeps the title at the start edge and the icon button
        // at the end edge, however long the localized title is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.mock_test_detail_screen_title),
                color = Colors.black,
                style = Typography.Size300.semiBold()
            )
            IconButton(
                iconRes = R.drawable.ic_speaking_interstitial,
                size = IconButtonSize.Large,
                color = IconButtonColor.Secondary,
            )
        }

        // Each divider's vertical padding also acts as the gap between sections, so no separate
        // spacers are needed around it.
        Divider(modifier = Modifier.padding(vertical = Spacing.spacing600))

        Text(
            text = stringResource(R.string.mock_test_date),
            color = Colors.black,
            style = Typography.Size200.semiBold()
        )
        HeightSpacer(Spacing.spacing400)
        // A null testDateText becomes an empty string, so the date label still appears with a
        // blank value beneath it.
        Text(text = uiState.testDateText ?: "", color = Colors.black, style = Typography.Heading400.regular())

        Divider(modifier = Modifier.padding(vertical = Spacing.spacing600))

        Text(
            text = stringResource(R.string.mock_test_time),
            color = Colors.black,
            style = Typography.Size200.semiBold()
        )
        HeightSpacer(Spacing.spacing400)
        // Time and duration sit directly under each other with no spacer between them, and a null
        // value renders as an empty line.
        Text(
            text = uiState.testTimeText ?: "",
            color = Colors.black,
            style = Typography.Heading400.regular()
        )
        Text(
            text = uiState.testDurationText ?: "",
            color = Colors.black,
            style = Typography.Heading400.regular()
        )

        // Both buttons take their callbacks from uiState, not from the onDismiss or onClose
        // parameters. Tapping Close or the cancel button therefore runs only what the state object
        // provides.
        ButtonGroup(
            primaryText = stringResource(id = R.string.close),
            secondaryText = stringResource(R.string.cancel_lesson_button),
            buttonGroupLayout = ButtonGroupLayout.Vertical,
            modifier = Modifier
                .padding(vertical = Spacing.spacing700)
                .fillMaxWidth(),
            primaryColor = ButtonColor.Primary,
            secondaryColor = ButtonColor.DestructiveSecondary,
            onPrimaryClick = uiState.onCloseClicked,
            onSecondaryClick = uiState.onCancelLessonClicked,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun MockTestConfirmationBottomSheetPreview() {
    // The preview sets no onCancelLessonClicked, so it compiles only because MockTestDetailUiState
    // gives that field a default value.
    MockTestDetailBottomSheet(
        uiState = MockTestDetailUiState(testDateText = "August 3, 2024", testTimeText = "9:30 AM - 9:45 AM", testDurationText = "15 minutes", onCloseClicked = {}),
        isVisible = true
    )
}
