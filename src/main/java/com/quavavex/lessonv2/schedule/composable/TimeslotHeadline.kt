/*
 * Draws a headline as one line of bold Heading400 black text inside a Column that takes the
 * caller's modifier, so sizing and background come from outside.
 */
package com.quavavex.lessonv2.schedule.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

@Composable
fun TimeslotHeadline(
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier,
    ) {
        Text(
            text = subtitle,
            color = Colors.black,
            style = Typography.Heading400.bold(),
        )
    }
}

/**
 * The preview wraps the headline in 24dp padding so that its white fillMaxWidth background stands
 * out from the surrounding area.
 */
@Preview
@Composable
private fun TimeslotHeadlinePreview() {
    Box(
        modifier = Modifier.padding(24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        TimeslotHeadline(
            "Available group lessons",
            Modifier
                .fillMaxWidth()
                .background(Colors.white),
        )
    }
}
