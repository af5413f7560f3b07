/*
 * Lays out a deprecated pair of stacked buttons: a full-width primary button above a full-width
 * secondary button, separated by a fixed theme gap. The caller supplies each button's label,
 * enabled state and click callback separately. A preview renders it with placeholder labels and
 * no-op callbacks.
 */
package com.quavavex.uicomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Spacing

/**
 * Only the primary button takes a loading flag. The caller's modifier applies to the column, which
 * is always stretched to full width.
 */
@Composable
@Deprecated(message = "Use Syntax Design System ButtonGroup")
fun QuavavexButtonGroup(
    primaryButtonText: String,
    onPrimaryClick: () -> Unit,
    secondaryButtonText: String,
    modifier: Modifier = Modifier,
    primaryEnabled: Boolean = true,
    primaryLoading: Boolean = false,
    secondaryEnabled: Boolean = true,
    onSecondaryClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth()
    ) {
        QuavavexButton(
            text = primaryButtonText,
            modifier = Modifier.fillMaxWidth(),
            enabled = primaryEnabled,
            loading = primaryLoading,
            onClick = onPrimaryClick,
            style = primaryButtonStyle()
        )
        // Padding on an empty Spacer gives it a height of Spacing.spacing300, which becomes the
        // gap between the two buttons.
        Spacer(modifier = Modifier.padding(top = Spacing.spacing300))
        QuavavexButton(
            text = secondaryButtonText,
            modifier = Modifier.fillMaxWidth(),
            enabled = secondaryEnabled,
            onClick = onSecondaryClick,
            style = secondaryButtonStyle()
        )
    }
}

@Preview
@Composable
fun QuavavexButtonGroupPreview() {
    // The 16 dp padding keeps the preview's buttons off the canvas edge.
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
        QuavavexButtonGroup(
            primaryButtonText = "Update",
            onPrimaryClick = {},
            secondaryButtonText = "Back",
            onSecondaryClick = {}
        )
    }
}
