/*
 * Shows a modal bottom sheet confirming that auto renew is on. It has a header, body text and one
 * full-width primary button, all filled from an AutoRenewOnConfirmationBottomSheetUiState. The
 * sheet is always passed isVisible = true, so the caller shows or hides it by composing or
 * dropping this function. A dismiss request goes to onDismiss, and the button click runs
 * uiState.onPrimaryClick through loggedOnClick with a fixed logging tag.
 */
package com.quavavex.featuredump.subscriptionmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.analytics.utils.loggedOnClick
import com.quavavex.featuredump.logging.LoggingTags
import com.quavavex.featuredump.viewmodel.AutoRenewOnConfirmationBottomSheetUiState
import com.quavavex.syntax.components.Button
import com.quavavex.syntax.components.ButtonColor
import com.quavavex.syntax.components.ButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import com.quavavex.uicomponent.QuavavexModalBottomSheetCompat

/**
 * All displayed text and the primary action come from uiState. onDismiss defaults to a no-op, so
 * without it a dismiss request does nothing in this code.
 */
@Composable
fun AutoRenewOnConfirmationBottomSheet(
    uiState: AutoRenewOnConfirmationBottomSheetUiState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
) {
    QuavavexModalBottomSheetCompat(
        isVisible = true,
        onDismissRequest = onDismiss,
        modifier = modifier,
        containerColor = Colors.gray100,
    ) {
        // Children are stacked top to bottom and start-aligned, with spacing600 between each pair.
        Column(
            modifier = modifier.padding(horizontal = Spacing.spacing600),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing600),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = uiState.headerText,
                style = Typography.Heading500.medium(),
                color = Colors.black,
            )
            Text(
                text = uiState.bodyText,
                style = Typography.Size300.regular(),
                color = Colors.black,
            )
            // loggedOnClick builds the click handler from the auto-renew-confirmation-done logging
            // tag and uiState.onPrimaryClick. The button's own vertical padding adds to the
            // column's spacing.
            Button(
                text = uiState.primaryButtonText,
                color = ButtonColor.Primary,
                size = ButtonSize.Large,
                onClick = loggedOnClick(
                    tag = LoggingTags.SETTINGS_SUBSCRIPTION_AUTO_RENEW_ON_CONFIRMATION_DONE,
                    onClick = uiState.onPrimaryClick,
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing600),
            )
        }
    }
}

/**
 * Preview with fixed sample strings and a no-op primary click. onDismiss and modifier keep their
 * defaults.
 */
@Preview
@Composable
fun AutoRenewOnConfirmationBottomSheetPreview() {
    AutoRenewOnConfirmationBottomSheet(
        uiState = AutoRenewOnConfirmationBottomSheetUiState(
            headerText = "Auto renew turned on",
            bodyText = "Your plan will renew on January 9th, 2025 for $734 (Includes 25% off promo)",
            primaryButtonText = "Done",
            onPrimaryClick = {},
        ),
    )
}
