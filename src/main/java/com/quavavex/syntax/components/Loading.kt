/*
 * Draws a continuously spinning circular indicator whose diameter and stroke come from a
 * LoadingSize and whose color depends on inverted; a preview shows the three sizes on gray100 and
 * on black.
 */
package com.quavavex.syntax.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing

@Composable
fun Loading(
    modifier: Modifier = Modifier,
    size: LoadingSize = LoadingSize.Medium,
    inverted: Boolean = false,
) {
    // With no progress value passed, the indicator is indeterminate; with Medium it is 24dp across
    // with a 2.5dp stroke.
    CircularProgressIndicator(
        modifier = modifier.size(size.size),
        color = if (inverted) Colors.gray370 else Colors.gray870,
        strokeWidth = size.strokeWidth,
    )
}

@Preview
@Composable
private fun LoadingPreview() {
    Column(
        modifier = Modifier.background(Colors.gray100),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Loading(size = LoadingSize.Small)
        Loading(size = LoadingSize.Medium)
        Loading(size = LoadingSize.Large)

        // The nested column repeats the three sizes inverted on a black background inside the
        // gray100 column.
        Column(
            modifier = Modifier.background(Colors.black),
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing400),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Loading(size = LoadingSize.Small, inverted = true)
            Loading(size = LoadingSize.Medium, inverted = true)
            Loading(size = LoadingSize.Large, inverted = true)
        }
    }
}
