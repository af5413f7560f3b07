/*
 * Displays speech-to-text output as two stacked lines, a fixed results label above the transcribed
 * text, aligned top-start, with a device preview that uses sample text.
 */
package com.quavavex.camaichat.ui.recording

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreviews

/**
 * Stateless: the caller passes the current transcript, and an empty string still draws the label
 * with an empty second line.
 */
@Composable
fun CamAiSTTComponent(
    whatUserIsSaying: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.camai_chat_stt_results),
            color = Colors.gray800,
            style = Typography.Size200.bold(),
        )

        // The darker color and larger heading style set the transcript apart from the label above.
        Text(
            text = whatUserIsSaying,
            color = Colors.gray900,
            style = Typography.Heading500.bold(),
        )
    }
}

@DevicePreviews
@Composable
fun CamAiSTTComponentPreview() {
    CamAiSTTComponent(whatUserIsSaying = "Hello world")
}
