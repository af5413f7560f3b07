/*
 * Shows a loading message in the chat as a white card on the start side of a full-width row. The
 * card holds a gray status text, an 8dp gap and a small red-on-black progress bar. The Box takes
 * the full width so the card can be aligned inside it, and the card itself wraps its content. The
 * preview function renders it with the default modifier.
 */
package com.quavavex.camaichat.ui.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.quavavex.syntax.style.Elevations
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Typography
import com.quavavex.syntax.util.CardPreviews

@Composable
fun FetchingChatMessages(modifier: Modifier = Modifier) {
    // The Box fills the width while the Card only wraps its content. This lets
    // Alignment.CenterStart pin the card to the start edge instead of stretching it.
    Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // Server response
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .align(Alignment.CenterStart),
            shape = RoundedCornerShape(CornerRounding.radius_large),
            backgroundColor = Colors.white,
            elevation = Elevations.elevation_100,
        ) {
            // CenterVertically keeps the 25dp indicator level with the text, even when the text
            // wraps onto more lines.
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(16.dp)) {
                // The text can show at most 3 lines. Anything longer is cut off with an ellipsis,
                // so the card never grows past three lines of text.
                Text(
                    text = stringResource(com.quavavex.common.R.string.camai_lesson_chat_fetching_message),
                    style = Typography.Size100.regular(),
                    color = Colors.gray,
                    maxLines = 3,
                    overflow = TextOverflow.Ellipsis,
                )
                // size(8.dp) sets both width and height, but in this Row only the 8dp width acts
                // as a gap.
                Spacer(modifier = Modifier.size(8.dp))
                // No progress value is passed, so the bar runs as an indeterminate animation.
                // size(25.dp) makes it a 25dp by 25dp box rather than a thin full-width bar.
                LinearProgressIndicator(
                    Modifier
                        .size(25.dp),
                    color = Colors.red,
                    backgroundColor = Colors.black
                )
            }
        }
    }
}

/**
 * Uses the project's CardPreviews annotation instead of a plain Preview.
 */
@CardPreviews
@Composable
fun FetchingChatMessagesPreview() {
    FetchingChatMessages()
}
