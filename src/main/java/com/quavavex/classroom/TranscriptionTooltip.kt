package com.quavavex.classroom

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.quavavex.syntax.theme.Colors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quavavex.syntax.assets.Assets
import com.quavavex.syntax.components.TooltipPopup
import com.quavavex.syntax.style.Spacing
import com.quavavex.syntax.theme.Typography

/**
 * No content description, so screen readers do not announce this white close icon on its own.
 */
internal val tooltipCloseIcon: (@Composable () -> Unit) =
    {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null,
            tint = Colors.white
        )
    }

/**
 * Tooltip displaying a title, message, and an icon button to dismiss the tooltip.
 *
 * The icon button is aligned to the top-end corner of the tooltip.
 *
 * @param title The title of the tooltip
 * @param message The message of the tooltip
 * @param modifier The modifier to be applied to the root of the tooltip
 * @param arrowPadding The padding for the popup's arrow
 * @param onDismiss Callback to be invoked when the dismiss button is clicked
 */
@Composable
fun TranscriptionTooltip(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    arrowPadding: Dp = 0.dp,
    onDismiss: () -> Unit = {},
) {
    // The caller's modifier is applied before the 16dp padding, so a fillMaxWidth from the caller
    // spans the full width and the tooltip is inset 16dp inside it.
    TooltipPopup(
        modifier = modifier.padding(16.dp),
        arrowOffset = arrowPadding,
    ) {
        // Filling the width lets the TopEnd alignment pin the close button to the tooltip's right
        // edge instead of the edge of the text column.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Box draws children in declaration order, so the Column drawn next sits above this
            // button where they overlap.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(Spacing.spacing_4)
            ) {
                // The content description is what screen readers announce for the dismiss button.
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = Assets.Icon.close(),
                    contentDescription = "Close",
                    tint = Colors.white
                )
            }
            Column(
                modifier = Modifier.padding(Spacing.spacing_20),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = 0.dp),
                    text = title,
                    color = Colors.white,
                    style = Typography.Size300.medium(),
                )
                Spacer(
                    modifier = Modifier.height(Spacing.spacing_12),
                )
                Text(
                    modifier = Modifier.padding(horizontal = 0.dp),
                    text = message,
                    color = Colors.white,
                    style = Typography.Size200.regular(),
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewTranscriptionTooltip() {
    // onDismiss keeps its no-op default here, so tapping close in the preview does nothing.
    TranscriptionTooltip(
        title = "Try tutor subtitles?",
        message = "Follow along as your tutor speaks",
        modifier = Modifier.fillMaxWidth(),
        arrowPadding = 24.dp,
    )
}
