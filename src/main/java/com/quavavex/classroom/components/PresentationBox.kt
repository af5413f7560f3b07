/*
 * Wraps content in a flat, rounded Card that fills the available width and keeps a 4:3 shape, plus
 * an empty preview.
 */
package com.quavavex.classroom.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun PresentationBox(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
        content = content
    )
}

@Preview
@Composable
fun PresentationBoxPreview() {
    PresentationBox(content = {})
}
