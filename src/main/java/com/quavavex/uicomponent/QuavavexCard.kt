/*
 * Renders a centered card that stacks a vector image, a title, a subtitle and a full-width medium
 * secondary button inside HomeCard, separated by theme spacing. The caller's modifier is applied
 * only to the outer HomeCard, and the button's clicks go straight to onAction. A preview shows the
 * card inside QuavavexTheme with placeholder content.
 */
package com.quavavex.uicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.quavavex.uicomponent.compose.QuavavexTheme

@Composable
fun QuavavexCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    @DrawableRes imageResId: Int,
    actionButtonText: String,
    onAction: () -> Unit,
) {
    HomeCard(modifier = modifier) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            // imageResId must name a vector drawable, because vectorResource parses the resource
            // as a vector.
            Image(
                imageVector = ImageVector.vectorResource(id = imageResId),
                contentDescription = null
            )
            // The Spacer has no content, so its height comes only from the top padding, giving a
            // gap of exactly regular125.
            Spacer(Modifier.padding(top = QuavavexTheme.spacing.regular125))
            QuavavexText(
                text = title,
                color = QuavavexTheme.colors.gray700,
                style = body150TextStyle()
            )
            Spacer(Modifier.padding(top = QuavavexTheme.spacing.small100))
            QuavavexText(
                text = subtitle,
                color = QuavavexTheme.colors.gray700,
                style = body300TextStyle()
            )
            Spacer(Modifier.padding(top = QuavavexTheme.spacing.regular125))
            // fillMaxWidth stretches the button across the width the card offers, so its size does
            // not depend on the length of its text.
            QuavavexButton(
                text = actionButtonText,
                onClick = onAction,
                size = ButtonSize.Medium,
                style = secondaryButtonStyle(),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@SdkPreview
@Composable
fun QuavavexCardPreview() = QuavavexTheme {
    QuavavexCard(
        title = "This is a title",
        subtitle = "It would be best if we built our lesson",
        imageResId = com.quavavex.common.R.drawable.misc_placeholder_circle,
        actionButtonText = "Take a tour",
        onAction = {},
        modifier = Modifier.padding(QuavavexTheme.spacing.regular100)
    )
}
