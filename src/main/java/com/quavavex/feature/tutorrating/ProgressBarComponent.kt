/*
 * Draws a horizontal progress bar that fills its width, in black over a gray370 track. A private
 * composable shows it half filled with padding inside a themed white surface.
 */
package com.quavavex.feature.tutorrating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

@Composable
fun ProgressBarComponent(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's modifier goes on the indicator rather than the Column, and fillMaxWidth is
        // chained after it. Padding passed in therefore insets the bar first, and the bar then
        // fills what width remains. Progress is a fraction where 0 is empty and 1 is full.
        LinearProgressIndicator(
            progress = progress,
            modifier = modifier.fillMaxWidth(),
            color = Colors.black,
            backgroundColor = Colors.gray370
        )
    }
}

@Composable
private fun ProgressBarComponentPreview() {
    MaterialTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Colors.white
        ) {
            // 0.5f fills half the track, and spacing400 padding on every side is applied before
            // fillMaxWidth.
            ProgressBarComponent(
                progress = 0.5f,
                modifier = Modifier.padding(Spacing.spacing400),
            )
        }
    }
}
