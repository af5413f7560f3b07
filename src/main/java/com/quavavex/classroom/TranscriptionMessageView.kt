/*
 * Draws a full-width rounded gray bar that holds a caller-supplied icon followed by a white
 * message. The order of the modifiers shapes the result: outer padding, then background, then
 * inner padding. The file also provides a ready-made 24 dp warning icon for the icon slot.
 */
package com.quavavex.classroom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.theme.Typography
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Its contentDescription is null, so accessibility services skip it and the message text has to
 * carry the meaning.
 */
internal val transcriptionWarningIcon: (@Composable () -> Unit) =
    {
        Icon(
            painterResource(id = R.drawable.warning_sign),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }

/** A line above the controls that tells of the tutor captions: an icon and a message. */
@Composable
fun TranscriptionMessageView(
    message: String,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The first padding insets the bar from the screen edges, the background paints only the inset
    // area, and the second padding keeps the content off the rounded edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing400, vertical = Spacing.spacing100)
            .background(Colors.gray800, RoundedCornerShape(CornerRounding.radius_medium))
            .padding(Spacing.spacing300),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing200),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        // No maxLines is set, so a long message wraps and makes the bar taller.
        Text(text = message, color = Colors.white, style = Typography.Size200.regular())
    }
}
