/*
 * Builds a dark tooltip with three parts in one row: a short label on a green rounded badge, a
 * message that takes the remaining width, and a close icon button. The row sits inside
 * TooltipPopup, which receives the caller's modifier and maxWidth along with a gray800 color. The
 * composable keeps no state, and closing is left entirely to the onClose callback. A preview
 * renders it with sample text.
 */
package com.quavavex.classroom

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.components.TooltipPopup
import com.quavavex.common.R
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * stringNew is the badge text and message is the body text. Because onClose defaults to an empty
 * lambda, tapping close does nothing unless the caller passes a handler.
 */
@Composable
fun EmojiTooltip(
    stringNew: String,
    message: String,
    modifier: Modifier = Modifier,
    maxWidth: Dp = 0.dp,
    onClose: () -> Unit = {}
) {
    TooltipPopup(
        modifier = modifier,
        color = Colors.gray800,
        maxWidth = maxWidth
    ) {
        // The two padding calls add up to spacing300 on the top and bottom, spacing400 at the
        // start and spacing200 at the end.
        Row(
            modifier = Modifier
                .padding(vertical = Spacing.spacing300)
                .padding(start = Spacing.spacing400, end = Spacing.spacing200),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The background comes before the padding, so the green rounded fill also covers the
            // spacing100 inset around the label.
            Text(
                text = stringNew,
                modifier = Modifier
                    .background(Colors.success100, RoundedCornerShape(4.dp))
                    .padding(Spacing.spacing100)
            )

            Spacer(modifier = Modifier.size(12.dp))

            // weight(1f) gives the message whatever width is left after the badge, the 12.dp
            // spacer and the close button, so long text wraps here instead of pushing the button
            // out of the row.
            Text(
                text = message,
                modifier = Modifier.weight(1f),
                color = Colors.white,
                style = Typography.Size200.medium(),
            )

            IconButton(
                onClick = onClose,
                modifier = Modifier,
                content = {
                    Image(
                        modifier = Modifier
                            .size(20.dp),
                        painter = androidx.compose.ui.res.painterResource(R.drawable.ic_close_lg),
                        contentDescription = "Close",
                        colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(Colors.white)
                    )
                }
            )
        }
    }
}

@Preview
@androidx.compose.runtime.Composable
fun ClassroomTooltipPreview() {
    // The preview forwards fillMaxWidth and a 24.dp maxWidth to the popup, with a long repeated
    // message.
    EmojiTooltip(
        "New",
        "Follow along as your tutor speaks, Follow along as your tutor speaks",
        modifier = Modifier.fillMaxWidth(),
        maxWidth = 24.dp
    )
}
