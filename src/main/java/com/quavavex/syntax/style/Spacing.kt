/*
 * Defines a fixed scale of Dp spacing constants and a composable that draws some of them as bars
 * so their sizes can be compared. SpacingPreview stacks one Spacer per value from the top start of
 * a Column, each filled with Colors.destructive300.
 */
package com.quavavex.syntax.style

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors

/**
 * Spacing named by its size in dp.
 */
object Spacing {
    /**
     * The scale steps by 4 dp from 4 to 32, then by 8 dp to 40 and 48.
     */
    val spacing_4: Dp = 4.dp
    val spacing_8: Dp = 8.dp
    val spacing_12: Dp = 12.dp
    val spacing_16: Dp = 16.dp
    val spacing_20: Dp = 20.dp
    val spacing_24: Dp = 24.dp
    val spacing_28: Dp = 28.dp
    val spacing_32: Dp = 32.dp
    val spacing_40: Dp = 40.dp
    val spacing_48: Dp = 48.dp
}

/**
 * Draws bars only for spacing_4 through spacing_20; the larger values get none here.
 */
@Composable
fun SpacingPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Modifier order sets the shape. Width fixes 100 dp, then padding takes 4 dp from each
        // side before background draws. Size is held to the 92 dp width that remains, so only its
        // height takes effect. For example, spacing_4 gives a 92 by 4 dp bar inside a 100 by 12 dp
        // spacer.
        Spacer(
            modifier = Modifier
                .width(100.dp)
                .padding(Spacing.spacing_4)
                .background(Colors.destructive300)
                .size(Spacing.spacing_4),
        )
        Spacer(
            modifier = Modifier
                .width(100.dp)
                .padding(Spacing.spacing_4)
                .background(Colors.destructive300)
                .size(Spacing.spacing_8),
        )
        Spacer(
            modifier = Modifier
                .width(100.dp)
                .padding(Spacing.spacing_4)
                .background(Colors.destructive300)
                .size(Spacing.spacing_12),
        )
        Spacer(
            modifier = Modifier
                .width(100.dp)
                .padding(Spacing.spacing_4)
                .background(Colors.destructive300)
                .size(Spacing.spacing_16),
        )
        Spacer(
            modifier = Modifier
                .width(100.dp)
                .padding(Spacing.spacing_4)
                .background(Colors.destructive300)
                .size(Spacing.spacing_20),
        )
    }
}
