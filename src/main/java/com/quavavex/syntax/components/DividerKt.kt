/*
 * Wraps the material Divider so rules default to a 1.dp line in gray370, and callers can still
 * override each setting.
 */
package com.quavavex.syntax.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.theme.Colors

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = Colors.gray370,
) {
    androidx.compose.material.Divider(
        modifier = modifier,
        color = color,
        thickness = thickness,
    )
}

@Preview
@Composable
private fun DividerPreview() {
    // Uses 2.dp to show a thickness override.
    Divider(thickness = 2.dp)
}
