/*
 * Draws an information card inside HomeCard, stacking an optional pill-shaped badge, a title, a
 * subtitle and a full-width secondary action button in one start-aligned column. The preview shows
 * it with every text field set.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.uicomponent.compose.QuavavexTheme

/**
 * The modifier goes to the outer HomeCard, not the inner column. When onAction is omitted, the
 * default empty lambda still draws the button, but clicks do nothing.
 */
@Composable
fun QuavavexInfoCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    badge : String? = null,
    actionButtonText: String,
    onAction: () -> Unit = {},
) {
    HomeCard(
        modifier = modifier,
        content = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // When badge is null, both the badge pill and its trailing spacer are skipped, so
                // the title starts at the top with no gap above it.
                badge?.let { badgeText ->
                    Box(
                        modifier = Modifier
                            .background(
                                color = QuavavexTheme.colors.green700,
                                shape = RoundedCornerShape(20.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                    ) {
                        QuavavexText(
                            text = badgeText,
                            style = body350TextStyle(),
                            color = QuavavexTheme.colors.white,
                        )
                    }
                    // This spacer has no size of its own, so its height is the top padding alone,
                    // one small100 step.
                    Spacer(Modifier.padding(top = QuavavexTheme.spacing.small100))
                }
                QuavavexText(
                    text = title,
                    style = headline200TextStyle(),
                    color = QuavavexTheme.colors.gray700,
                )
                // Title and subtitle are separated by the same small100 gap used under the badge.
                Spacer(Modifier.padding(top = QuavavexTheme.spacing.small100))
                QuavavexText(
                    text = subtitle,
                    style = body200TextStyle(),
                    color = QuavavexTheme.colors.gray700,
                )
                // A regular125 gap, rather than small100, sets the button apart from the text.
                Spacer(Modifier.padding(top = QuavavexTheme.spacing.regular125))
                // fillMaxWidth stretches the button to the widest width the column is allowed.
                QuavavexButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = actionButtonText,
                    size = ButtonSize.Medium,
                    style = secondaryButtonStyle(),
                    onClick = onAction
                )
            }

        }
    )
}

@Composable
@Preview
fun QuavavexInfoCardPreview() {
    // The card reads colors and spacing from QuavavexTheme, so the preview wraps it in that theme
    // and sets a badge to show the pill.
    QuavavexTheme {
        QuavavexInfoCard(
            title = "Schedule more lessons",
            subtitle = "Take at least 1 session every week to stay on track for your goal",
            badge = "Beginner",
            actionButtonText = "Review Goals"
        )
    }
}
