/*
 * Shows a confirmation bottom sheet for pausing a plan, built entirely from one UI state object.
 * The outer composable wraps the content in a modal sheet that is always visible and passes
 * dismiss requests up. The content stacks a header, a body and two vertically arranged buttons
 * whose click handlers come from the state. The preview renders only the content, using sample
 * values.
 */
package com.quavavex.featuredump.subscriptionmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.featuredump.viewmodel.PausePlanConfirmBottomSheetUiState
import com.quavavex.syntax.components.ButtonGroup
import com.quavavex.syntax.components.ButtonGroupLayout
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat
import java.time.Instant

/**
 * Since isVisible is fixed to true, the caller hides the sheet by removing it from composition;
 * onDismiss only reports the request.
 */
@Composable
fun PausePlanConfirmBottomSheet(
    uiState: PausePlanConfirmBottomSheetUiState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {}
) {
    QuavavexModalBottomSheetCompat(
        isVisible = true,
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = Colors.gray100
    ) {
        // The caller's modifier is applied to both the sheet and this content column.
        PausePlanConfirmBottomSheetContent(uiState, modifier)
    }
}

@Composable
fun PausePlanConfirmBottomSheetContent(
    uiState: PausePlanConfirmBottomSheetUiState,
    modifier: Modifier = Modifier,
) {
    // The same spacing token sets the side padding and the gap between children, and the column
    // takes the height of its content.
    Column(
        modifier = modifier
            .padding(horizontal = Spacing.spacing600)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
    ) {
        Text(
            text = uiState.headerText,
            color = Colors.black,
            style = Typography.Heading400.medium()
        )

        Text(
            text = uiState.bodyText,
            color = Colors.black
        )

        // The buttons get a fresh Modifier rather than the caller's, and their clicks call state
        // lambdas directly, so no logic lives here.
        ButtonGroup(
            primaryText = uiState.primaryButtonText,
            secondaryText = uiState.secondaryButtonText,
            modifier = Modifier
                .padding(bottom = Spacing.spacing600),
            onPrimaryClick = uiState.onPrimaryClick,
            onSecondaryClick = uiState.onSecondaryClick,
            buttonGroupLayout = ButtonGroupLayout.Vertical
        )
    }
}

/**
 * The modal wrapper is skipped here, so the background modifier supplies the sheet's gray.
 */
@Preview
@Composable
fun PausePlanConfirmBottomSheetPreview() {
    val modifier = Modifier
        .background(Colors.gray100)

    val body = "You're about to pause your plan from Wednesday, 05/28/2025 until Wednesday, 06/04/2025."

    PausePlanConfirmBottomSheetContent(
        modifier = modifier,
        uiState = PausePlanConfirmBottomSheetUiState(
            headerText = "Does everything look right?",
            bodyText = AnnotatedString(body),
            primaryButtonText = "Pause",
            secondaryButtonText = "Back",
            onPrimaryClick = {},
            onSecondaryClick = {},
            planUntil = Instant.now().plusSeconds(2592000L) // 30 days later
        )
    )
}
