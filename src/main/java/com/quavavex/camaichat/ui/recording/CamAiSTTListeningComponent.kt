/*
 * Shows a listening state while speech is captured: an invisible placeholder line sits where the
 * results label would be, followed by a row with a spinner and a microphone-active message. Its
 * column settings and text styles match those of CamAiSTTComponent, which keeps the two layouts
 * aligned. The preview renders it with the default modifier.
 */
package com.quavavex.camaichat.ui.recording

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.quavavex.common.R
import com.quavavex.syntax.components.IconButtonSize
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.DevicePreviews

@Composable
fun CamAiSTTListeningComponent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Empty line hidden from accessibility services, reserving the results label's height
        Text(
            text = "",
            modifier = Modifier.semantics { invisibleToUser() },
            color = Colors.gray800,
            style = Typography.Size200.bold(),
        )
        // Vertical centering keeps the spinner level with the heading-styled text beside it.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // No progress value is passed, so the indicator spins indefinitely, and its size
            // reuses the large icon-button icon size.
            CircularProgressIndicator(
                modifier = Modifier.size(IconButtonSize.Large.iconSize),
                color = Colors.gray300,
                strokeWidth = 3.dp,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.camai_chat_mic_active),
                color = Colors.gray700,
                style = Typography.Heading500.bold(),
            )
        }
    }
}

@DevicePreviews
@Composable
fun CamAiSTTListeningComponentPreview() {
    CamAiSTTListeningComponent()
}
