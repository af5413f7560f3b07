package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * A composable that shows a headline with an optional body text, the given sheet content
 * and a button group below it.
 *
 * <br/>
 * - What it shows:
 *  - Headline and divider (only when the headline is not blank)
 *  - Body (optional, only when not blank)
 *  - Sheet content
 *  - Button Group
 * @param sheetContent Content displayed between the headline and the button group.
 */
@Composable
fun QuavavexModalWithButtonGroup(
    headline: String,
    body: String?,
    primaryButtonText: String,
    primaryButtonEnabled: Boolean,
    onPrimaryClick: () -> Unit,
    primaryLoading: Boolean,
    secondaryButtonText: String,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
    sheetContentModifier: Modifier = Modifier,
    isSecondaryLoading: Boolean = false,
    sheetContentAlignment: Alignment = Alignment.TopStart,
    sheetContent: @Composable () -> Unit,
) {
    // The caller's modifier is applied first, so its padding (the Scaffold insets in the preview)
    // lands outside the fixed spacing600 inset added here.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing600),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Stacks the optional headline block, the content box and the button group top to bottom,
        // left-aligned, so the buttons always come last; isSecondaryLoading reaches the group only
        // as secondaryEnabled = !isSecondaryLoading, so true disables the secondary button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title
            if (headline.isNotBlank()) {
                // Groups headline and body so that the divider below follows both of them.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The headline is capped at two lines.
                    QuavavexText(
                        text = headline,
                        style = headline200TextStyle(),
                        color = Colors.gray800,
                        maxLines = 2,
                    )

                    // The body sits inside the headline branch, so a blank headline hides the body
                    // even when the body has text.
                    body?.let {
                        // A null body, "" or "   " skips both the spacer and the text, so no stray
                        // gap is left under the headline.
                        if (it.isNotBlank()) {
                            // The padding on an empty Spacer gives a spacing200 gap between
                            // headline and body.
                            Spacer(modifier = Modifier.padding(top = Spacing.spacing200))
                            QuavavexText(
                                text = it,
                                style = body100TextStyle(),
                                color = Colors.gray800,
                            )
                        }
                    }
                }

                // The divider is drawn only in the headline branch, so without a headline the
                // content starts right under the outer padding.
                Divider(modifier = Modifier.padding(top = Spacing.spacing600))
            }

            // Content area
            Box(
                modifier = sheetContentModifier
                    .padding(vertical = Spacing.spacing600),
                contentAlignment = sheetContentAlignment,
            ) {
                // sheetContent is placed in a box whose vertical spacing600 padding is added after
                // sheetContentModifier, and it is positioned by sheetContentAlignment, TopStart
                // unless given.
                sheetContent()
            }

            // Button group
            QuavavexButtonGroup(
                primaryButtonText = primaryButtonText,
                onPrimaryClick = onPrimaryClick,
                secondaryButtonText = secondaryButtonText,
                onSecondaryClick = onSecondaryClick,
                primaryEnabled = primaryButtonEnabled,
                primaryLoading = primaryLoading,
                secondaryEnabled = !isSecondaryLoading,
            )
        }
    }
}

/**
 * Shows the modal with sample text, an enabled primary button, no loading and no-op click
 * handlers.
 */
@Preview
@Composable
fun QuavavexModalWithButtonGroupPreview() {
    // The Scaffold supplies the background, and its inner padding is handed to the modal as its
    // modifier.
    Scaffold(
        backgroundColor = SyntaxTheme.colors.background,
    ) { inner ->
        QuavavexModalWithButtonGroup(
            sheetContent = {
                QuavavexText(
                    text = "This is the content inside the modal bottom sheet.",
                    style = body100TextStyle(),
                    color = Colors.gray800,
                )
            },
            sheetContentModifier = Modifier.fillMaxWidth().padding(20.dp),
            headline = "Modal Title",
            body = "This is the description text inside the modal bottom sheet.",
            primaryButtonText = "Continue",
            primaryButtonEnabled = true,
            onPrimaryClick = {},
            primaryLoading = false,
            secondaryButtonText = "Cancel",
            onSecondaryClick = {},
            isSecondaryLoading = false,
            modifier = Modifier.padding(inner),
        )
    }
}
