/*
 * Renders a full-width bar with two QuavavexButtons side by side on an elevated, square-cornered
 * card that uses the theme background colour. The secondary button sits on the left and the
 * primary on the right. Both buttons share one ButtonSize and each gets equal width. Each click
 * goes straight to its callback, and no state is kept here. A preview composable pins the bar to
 * the bottom of a full-screen box.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.SyntaxTheme

@Deprecated(
    message = "This function is deprecated. ButtonGroup has been moved to Syntax module.",
    replaceWith = ReplaceWith(
        expression = "com.quavavex.syntax.components.ButtonGroup"
    )
)
@Composable
fun ButtonGroup(
    primaryText: String,
    secondaryText: String,
    modifier: Modifier = Modifier,
    primaryEnabled: Boolean = true,
    secondaryEnabled: Boolean = true,
    secondaryLoading: Boolean = false,
    size: ButtonSize = ButtonSize.Large,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // An elevation of 32.dp casts a shadow that lifts the bar above the content behind it, and
    // RectangleShape keeps its corners square.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RectangleShape,
        backgroundColor = SyntaxTheme.colors.background,
        elevation = 32.dp,
    ) {
        // Both buttons have weight 1F, so they split the width left after the padding and the
        // spacer equally; on a 360dp-wide card each gets (360 − 48 − 8) / 2 = 152dp.
        Row(
            modifier = Modifier.padding(vertical = 16.dp, horizontal = 24.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            QuavavexButton(
                text = secondaryText,
                modifier = Modifier.weight(1F),
                enabled = secondaryEnabled,
                style = secondaryButtonStyle(),
                size = size,
                onClick = onSecondaryClick,
            )

            // End padding gives the empty Spacer a width of 8.dp, which becomes the gap between
            // the two buttons.
            Spacer(Modifier.padding(end = 8.dp))

            QuavavexButton(
                text = primaryText,
                modifier = Modifier.weight(1F),
                enabled = primaryEnabled,
                loading = secondaryLoading,
                style = primaryButtonStyle(),
                size = size,
                onClick = onPrimaryClick,
            )
        }
    }
}

@Preview
@Composable
fun ButtonGroupPreview() {
    // Bottom-centre alignment in a full-size box shows the bar as it would look docked at the foot
    // of a screen.
    Box(
        modifier = Modifier
            .background(SyntaxTheme.colors.background)
            .fillMaxWidth()
            .fillMaxHeight(),
        contentAlignment = Alignment.BottomCenter
    ) {
        ButtonGroup(
            primaryText = "Continue",
            secondaryText = "Cancel",
            secondaryLoading = true,
        )
    }
}
