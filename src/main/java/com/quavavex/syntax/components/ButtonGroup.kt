/*
 * Draws a pair of buttons, one primary and one secondary, in one of three layouts chosen by the
 * caller. The public entry point reads only the layout to pick between a private row renderer and
 * a private column renderer, and passes every other argument through unchanged. Each renderer
 * emits exactly two Button calls with a spacer between them. The two renderers put the buttons in
 * opposite order: the row puts secondary first, the column puts primary first. No state is kept,
 * so each recomposition works out the arrangement again from the arguments alone.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.SyntaxTheme

/**
 * Every argument is passed by name to the chosen renderer, so the defaults declared on the private
 * renderers are never used from here; only the defaults on this function apply to callers. Adding
 * a parameter means threading it through both branches below.
 */
@Composable
public fun ButtonGroup(
    primaryText: String,
    secondaryText: String,
    buttonGroupLayout: ButtonGroupLayout,
    modifier: Modifier = Modifier,
    primaryEnabled: Boolean = true,
    secondaryEnabled: Boolean = true,
    primaryLoading: Boolean = false,
    secondaryLoading: Boolean = false,
    primaryColor: ButtonColor = ButtonColor.Primary,
    secondaryColor: ButtonColor = ButtonColor.Secondary,
    size: ButtonSize = ButtonSize.Large,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    when (buttonGroupLayout) {
        is ButtonGroupLayout.Vertical -> {
            ButtonGroupVertical(
                primaryText = primaryText,
                secondaryText = secondaryText,
                modifier = modifier,
                primaryEnabled = primaryEnabled,
                secondaryEnabled = secondaryEnabled,
                primaryLoading = primaryLoading,
                secondaryLoading = secondaryLoading,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                size = size,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }

        is ButtonGroupLayout.Horizontal, ButtonGroupLayout.HorizontalFill -> {
            // Horizontal and HorizontalFill share one renderer, and fillWidth is the only thing
            // that tells them apart. It is true only when the layout that arrived is
            // HorizontalFill.
            ButtonGroupHorizontal(
                primaryText = primaryText,
                secondaryText = secondaryText,
                fillWidth = buttonGroupLayout is ButtonGroupLayout.HorizontalFill,
                modifier = modifier,
                primaryEnabled = primaryEnabled,
                secondaryEnabled = secondaryEnabled,
                primaryLoading = primaryLoading,
                secondaryLoading = secondaryLoading,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                size = size,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick
            )
        }
    }
}

/**
 * The row always takes the full width and centres its contents. Without fill, each button keeps
 * its natural width and the pair sits in the middle. With fill, both buttons get weight 1f and
 * split the space left after the spacer equally. For example, a 328dp row minus the 8dp gap gives
 * each button 160dp.
 */
@Composable
private fun ButtonGroupHorizontal(
    primaryText: String,
    secondaryText: String,
    fillWidth: Boolean,
    modifier: Modifier = Modifier,
    primaryEnabled: Boolean = true,
    secondaryEnabled: Boolean = true,
    primaryLoading: Boolean = false,
    secondaryLoading: Boolean = false,
    primaryColor: ButtonColor = ButtonColor.Primary,
    secondaryColor: ButtonColor = ButtonColor.Secondary,
    size: ButtonSize = ButtonSize.Large,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons share the row width equally only in the fill layout
        val widthModifier = if (fillWidth) Modifier.weight(1f) else Modifier
        // The secondary button is emitted first, so it sits at the start of the row and the
        // primary button sits at the end.
        Button(
            text = secondaryText,
            modifier = widthModifier,
            color = secondaryColor,
            size = size,
            enabled = secondaryEnabled,
            loading = secondaryLoading,
            onClick = onSecondaryClick
        )
        // This gap is a fixed 8dp literal, not a Spacing token as in the column layout, so
        // changing the spacing tokens leaves it untouched.
        Spacer(Modifier.width(8.dp))
        Button(
            text = primaryText,
            modifier = widthModifier,
            color = primaryColor,
            size = size,
            enabled = primaryEnabled,
            loading = primaryLoading,
            onClick = onPrimaryClick
        )
    }
}

/**
 * Stacks both buttons at full width, with primary on top and secondary below. Unlike the row,
 * there is no fill flag because every button here always stretches to the column width.
 */
@Composable
private fun ButtonGroupVertical(
    primaryText: String,
    secondaryText: String,
    modifier: Modifier = Modifier,
    primaryEnabled: Boolean = true,
    secondaryEnabled: Boolean = true,
    primaryLoading: Boolean = false,
    secondaryLoading: Boolean = false,
    primaryColor: ButtonColor = ButtonColor.Primary,
    secondaryColor: ButtonColor = ButtonColor.Secondary,
    size: ButtonSize = ButtonSize.Large,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Button(
            text = primaryText,
            modifier = Modifier.fillMaxWidth(),
            color = primaryColor,
            size = size,
            enabled = primaryEnabled,
            loading = primaryLoading,
            onClick = onPrimaryClick
        )
        // The vertical gap comes from the shared spacing scale, so it follows any change to
        // spacing_16.
        Spacer(Modifier.height(Spacing.spacing_16))
        Button(
            text = secondaryText,
            modifier = Modifier.fillMaxWidth(),
            color = secondaryColor,
            size = size,
            enabled = secondaryEnabled,
            loading = secondaryLoading,
            onClick = onSecondaryClick
        )
    }

}

/**
 * Shows each layout once, with the primary button loading in the first three. The last sample uses
 * longer labels in the vertical layout. The background is set explicitly to white, so it does not
 * follow the surrounding theme.
 */
@Composable
internal fun ButtonGroupPreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp),
        horizontalAlignment = Alignment.Start
    ) {
        ButtonGroup(
            primaryText = "Continue",
            secondaryText = "Cancel",
            buttonGroupLayout = ButtonGroupLayout.Vertical,
            primaryLoading = true
        )
        ButtonGroup(
            primaryText = "Continue",
            secondaryText = "Cancel",
            buttonGroupLayout = ButtonGroupLayout.Horizontal,
            primaryLoading = true
        )
        ButtonGroup(
            primaryText = "Continue",
            secondaryText = "Cancel",
            buttonGroupLayout = ButtonGroupLayout.HorizontalFill,
            primaryLoading = true
        )
        ButtonGroup(
            primaryText = "Cancel anyways",
            secondaryText = "Back",
            buttonGroupLayout = ButtonGroupLayout.Vertical
        )
    }
}

/**
 * Renders the same preview content inside a theme with darkTheme set to true. The buttons can pick
 * up dark colours, while the preview's explicit white background stays as it is.
 */
@Composable
public fun ButtonGroupDarkModePreview() {
    SyntaxTheme(darkTheme = true) {
        ButtonGroupPreview()
    }
}
