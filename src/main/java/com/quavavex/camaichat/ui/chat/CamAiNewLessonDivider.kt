/*
 * Draws a marker in the chat history where a new lesson starts. It is a full-width divider line
 * with a short label in a black pill centred on top of it. The preview renders it with default
 * arguments.
 */
package com.quavavex.camaichat.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quavavex.common.R
import com.quavavex.syntax.components.Divider
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography

/**
 * Divider that appears in the chat history to indicate where a new lesson begins
 */
@Composable
fun CamAiNewLessonDivider(
    modifier: Modifier = Modifier,
) {
    // Both children are centred in the same Box. The Text is declared after the Divider, so it
    // draws over the line and hides its middle.
    Box(modifier = modifier) {
        Divider(modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.Center))

        // Background comes before padding in the chain. This fills the 16dp rounded pill behind
        // the 4dp and 10dp padding, so the pill is larger than the text.
        Text(
            stringResource(R.string.camai_lesson_chat_new_lesson_divider),
            modifier = Modifier
                .align(Alignment.Center)
                .background(Colors.black, shape = RoundedCornerShape(16.dp))
                .padding(vertical = 4.dp, horizontal = 10.dp),
            color = Colors.white,
            maxLines = 1,
            style = Typography.Size100.bold(),
        )
    }
}

/**
 * The preview uses only the default Modifier.
 */
@Preview
@Composable
fun CamAiNewLessonDividerPreview() {
    CamAiNewLessonDivider()
}
