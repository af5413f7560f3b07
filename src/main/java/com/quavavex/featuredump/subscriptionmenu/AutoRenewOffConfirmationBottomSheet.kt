/*
 * Shows a modal bottom sheet that asks the user to confirm turning auto-renew off. The header,
 * sub-header, both button labels and both click handlers all come from the passed UI state, so
 * this function only lays them out. Each button's handler is wrapped by loggedOnClick with its own
 * logging tag, so the leave-on and turn-off taps can be told apart. The preview fills the state
 * with placeholder strings and no-op handlers.
 */
package com.quavavex.featuredump.subscriptionmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.featuredump.logging.LoggingTags
import com.quavavex.featuredump.viewmodel.AutoRenewOffConfirmationBottomSheetUiState
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

@Composable
fun AutoRenewOffConfirmationBottomSheet(
    uiState: AutoRenewOffConfirmationBottomSheetUiState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    // isVisible is fixed to true, so whether the sheet appears depends only on whether the caller
    // composes this function. The default empty onDismiss leaves any dismiss handling to the
    // caller.
    QuavavexModalBottomSheetCompat(
        isVisible = true,
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = Colors.gray100,
        sheetContent = {
            Column(
                modifier = modifier.padding(horizontal = Spacing.spacing600),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            ) {
                // The header and sub-header sit in the outer column, separated by spacing600.
                Text(
                    text = uiState.headerText,
                    color = Colors.black,
                    style = Typography.Heading500.medium(),
                )
                Text(
                    text = uiState.subHeaderText,
                    color = Colors.black,
                    style = Typography.Size300.regular(),
                )

                // The nested column gives the buttons extra vertical padding and a tighter
                // spacing300 gap than the text above them.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.spacing600),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacing300),
                ) {
                    // The primary action logs under the leave-on tag and calls
                    // uiState.onPrimaryClick.
                    Button(
                        text = uiState.primaryButtonText,
                        modifier = Modifier.fillMaxWidth(),
                        color = ButtonColor.Primary,
                        size = ButtonSize.Large,
                        onClick = loggedOnClick(
                            tag = LoggingTags.SETTINGS_SUBSCRIPTION_AUTO_RENEW_OFF_CONFIRMATION_LEAVE_ON,
                            onClick = uiState.onPrimaryClick,
                        ),
                    )
                    // The secondary action logs under the turn-off tag and calls
                    // uiState.onSecondaryClick, so the two choices stay distinct in logs.
                    Button(
                        text = uiState.secondaryButtonText,
                        modifier = Modifier.fillMaxWidth(),
                        color = ButtonColor.Secondary,
                        size = ButtonSize.Large,
                        onClick = loggedOnClick(
                            tag = LoggingTags.SETTINGS_SUBSCRIPTION_AUTO_RENEW_OFF_CONFIRMATION_TURN_OFF,
                            onClick = uiState.onSecondaryClick,
                        ),
                    )
                }
            }
        },
    )
}

/**
 * Renders the sheet with placeholder text and no-op handlers, so no view model is needed.
 */
@Preview
@Composable
fun AutoRenewOffConfirmationBottomSheetPreview() {
    AutoRenewOffConfirmationBottomSheet(
        uiState = AutoRenewOffConfirmationBottomSheetUiState(
            headerText = "titleText",
            subHeaderText = "bodyText",
            primaryButtonText = "primaryButtonText",
            secondaryButtonText = "secondaryButtonText",
            onPrimaryClick = {},
            onSecondaryClick = {},
        ),
    )
}
