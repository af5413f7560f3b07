/*
 * Shows one heading string, styled with the medium Heading700 typography, inside a top- and
 * start-aligned column, with a preview that renders it at full width.
 */
package com.quavavex.feature.camai.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.quavavex.syntax.theme.Typography

@Composable
fun InterstitialHeader(heading: String, modifier: Modifier = Modifier) {

    // The caller's modifier applies to this wrapping column rather than the Text itself.
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = heading,
            style = Typography.Heading700.medium()
        )
    }

}

@Preview(showBackground = true)
@Composable
private fun InterstitialHeaderPreview() {
    // Full width lets the preview show that the heading sits at the start edge.
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        InterstitialHeader(heading = "What would you like to do?")
    }
}
